/*
 * Builds a square grid of cells and its houses. For each index i it adds one row, one column and
 * one box, in that order, so the first 3 * size houses are these before any constraint is
 * appended. validate walks every house in list order, skipping those whose region is null. It
 * returns false on the first value that repeats in a house; otherwise it strikes each house's
 * placed values from the candidates of its cells.
 */
package grid;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import constraints.Constraint;
import sudoku.model.Cell;
import sudoku.model.House;
import sudoku.solver.CandidateGrid;

public final class Layout {

    public final int size;
    public final List<Cell> cells = new ArrayList<>();
    public final List<House> houses = new ArrayList<>();

    // A size x size grid with its rows, columns and boxes boxWidth cells wide and boxHeight high.
    public Layout(int size, int boxWidth, int boxHeight) {
        this.size = size;
        // Number of boxes across one band of rows. For example, size 6 with boxes 3 wide gives 2.
        int boxesPerRow = size / boxWidth;
        Cell[][] grid = new Cell[size][size];
        for (int r = 0; r < size; r++) {
            for (int c = 0; c < size; c++) {
                grid[r][c] = new Cell(r, c);
                cells.add(grid[r][c]);
            }
        }
        for (int i = 0; i < size; i++) {
            Cell[] column = new Cell[size];
            Cell[] box = new Cell[size];
            for (int j = 0; j < size; j++) {
                column[j] = grid[j][i];
                // Box i has its top row at i / boxesPerRow * boxHeight and its left column at i %
                // boxesPerRow * boxWidth, and j walks its cells row by row. For example, with size
                // 6 and 3x2 boxes, box 3 starts at row 2, column 3, and j = 4 lands on row 3,
                // column 4.
                box[j] = grid[i / boxesPerRow * boxHeight + j / boxWidth][i % boxesPerRow * boxWidth + j % boxWidth];
            }
            houses.add(new House("row", grid[i]));
            houses.add(new House("column", column));
            houses.add(new House("box", box));
        }
    }

    public void addConstraint(Constraint constraint) {
        houses.add(constraint);
    }

    // False when a house holds a value twice; otherwise strikes each house's values from the
    // candidates of its cells.
    public boolean validate(CandidateGrid grid) {
        for (House house : houses) {
            if (house.region == null) {
                continue;
            }
            // A fresh bit set per house, with one bit per value placed in that house.
            BitSet placed = new BitSet();
            for (Cell cell : house.cells) {
                int value = grid.stateOf(cell).value;
                // Returns false on the second occurrence. Houses checked before this one have
                // already had their candidates narrowed, and those changes stay.
                if (value >= 0 && placed.get(value)) {
                    return false;
                }
                if (value >= 0) {
                    placed.set(value);
                }
            }
            // Runs only after the whole house has passed the check. Every placed value is struck
            // from every cell of the house, including the cells that hold those values.
            for (Cell cell : house.cells) {
                grid.candidates(cell).andNot(placed);
            }
        }
        return true;
    }
}
