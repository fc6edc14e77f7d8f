/*
 * Extends Deduction with the house and candidate subset of a hidden-subset step, and a separate
 * helper elimination list that starts empty.
 */
package sudoku.deduction;

import java.util.ArrayList;
import java.util.List;

import sudoku.model.CandidateSet;
import sudoku.model.House;

public final class HiddenHelperDeduction extends Deduction {

    public House house;
    public CandidateSet subset;
    public final List<Elimination> helpers = new ArrayList<>();

    public HiddenHelperDeduction(DeductionType type) {
        super(type);
    }
}
