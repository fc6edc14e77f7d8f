/*
 * A puzzle's cell values keyed by cell, together with its layout, id, move count and event type.
 * The second constructor uses the CellList's map itself rather than a copy, so setCell also
 * changes that CellList. That constructor sets id to -1 and leaves moveCount at 0 and eventType at
 * null.
 */
package cells;

import java.util.HashMap;

import board.BoardLayout;
import event.EventType;

public final class PuzzleState {
    public final int id;
    public int moveCount;
    public final BoardLayout layout;
    public EventType eventType;
    public final HashMap<Cell, CellValue> entries;

    public PuzzleState(int id, int moveCount, BoardLayout layout, EventType eventType, HashMap<Cell, CellValue> entries) {
        this.id = id;
        this.moveCount = moveCount;
        this.layout = layout;
        this.eventType = eventType;
        this.entries = entries;
    }

    public PuzzleState(BoardLayout layout, CellList values, CellList solution) {
        this.id = -1;
        this.layout = layout;
        this.entries = values.entries;
    }

    public CellValue valueAt(Cell cell) {
        // Returns null for a cell that has no entry.
        return entries.get(cell);
    }

    public void setCell(CellValue value, Cell cell) {
        // Replaces the whole value; a cell with no entry is added.
        entries.put(cell, value);
    }
}
