/*
 * A level and guess flag fixed at construction, plus a mutable deduction list that starts empty.
 */
package deduction;

import java.util.ArrayList;
import java.util.List;

import sudoku.deduction.Deduction;

public final class DeductionGroup {

    public final int level;
    public final boolean guess;
    public final List<Deduction> deductions = new ArrayList<>();

    public DeductionGroup(int level, boolean guess) {
        this.level = level;
        this.guess = guess;
    }
}
