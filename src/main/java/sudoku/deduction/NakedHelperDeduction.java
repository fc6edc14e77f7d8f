/*
 * Extends Deduction with the house and candidate subset of a naked-subset step, plus separate
 * helper and removal elimination lists that both start empty.
 */
package sudoku.deduction;

import java.util.ArrayList;
import java.util.List;

import sudoku.model.CandidateSet;
import sudoku.model.House;

public final class NakedHelperDeduction extends Deduction {

    public House house;
    public CandidateSet subset;
    public final List<Elimination> helpers = new ArrayList<>();
    public final List<Elimination> removals = new ArrayList<>();

    public NakedHelperDeduction(DeductionType type) {
        super(type);
    }

    // A copy, because the step goes on changing its subset mask.
    public void setSubset(CandidateSet subset) {
        // BitSet.clone returns Object, hence the cast back to CandidateSet.
        this.subset = (CandidateSet) subset.clone();
    }
}
