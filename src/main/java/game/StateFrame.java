package game;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import sudoku.model.Cell;

public final class StateFrame {
    public final HashMap<Cell, Object> sets = new HashMap<>();

    // Every cell of the list gets its own value from the factory.
    public StateFrame(Cell cell, List<Cell> cells, Function0 factory) {
        for (Cell each : cells)
            sets.put(each, factory.invoke());
    }

    public Object valueFor(Cell cell) {
        // Null for a cell that was not in the list.
        return sets.get(cell);
    }
}
