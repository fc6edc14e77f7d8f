/*
 * A House built from a region name and cells, adding nothing.
 */
package constraints;

import sudoku.model.Cell;
import sudoku.model.House;

public final class Constraint extends House {

    public Constraint(String region, Cell[] cells) {
        super(region, cells);
    }
}
