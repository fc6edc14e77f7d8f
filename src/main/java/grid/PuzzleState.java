package grid;

import constraints.Constraint;

public final class PuzzleState {

    public final Layout layout;
    // Clues by row and column, 1..size; 0 is an empty cell.
    public final int[][] values;
    public Constraint constraint;

    public PuzzleState(Layout layout, int[][] values) {
        this.layout = layout;
        // Keeps the given array itself; constraint starts null.
        this.values = values;
    }
}
