/*
 * Records one solving step: its type, an optional text, and the eliminations it made, such as
 * those PatternStep appends.
 */
package sudoku.deduction;

import java.util.ArrayList;
import java.util.List;

public class Deduction {

    public final DeductionType type;
    public final List<Elimination> eliminations = new ArrayList<>();
    public String description;

    public Deduction(DeductionType type) {
        this.type = type;
    }
}
