/*
 * Board geometry for a puzzle. It keeps the clock, the cell count, the board and block dimensions,
 * and the shuffle types. It fills cells row by row from the board size, with width giving the
 * number of columns and height the number of rows.
 */
package board;

import java.util.ArrayList;
import java.util.List;

import cells.Cell;
import moves.PuzzleMoves;

public final class BoardLayout {
    public final Clock clock;
    public final int size;
    public final Cell boardSize;
    public final Cell blockSize;
    public final ArrayList<ShiftType> shuffleTypes;
    public final ArrayList<Cell> cells = new ArrayList<>();

    public BoardLayout(Clock clock, int size, float fill, Cell boardSize, Cell blockSize, ArrayList houses,
                       ArrayList<ShiftType> shuffleTypes, ArrayList helpers, CandidateMap candidates) {
        this.clock = clock;
        this.size = size;
        this.boardSize = boardSize;
        this.blockSize = blockSize;
        this.shuffleTypes = shuffleTypes;
        // Row-major order: cells.get(y * width + x) is the cell at x, y, so on a board 4 wide,
        // index 5 is x 1, y 1.
        for (int y = 0; y < boardSize.height; y++) {
            for (int x = 0; x < boardSize.width; x++) {
                cells.add(PuzzleMoves.cellAt(x, y));
            }
        }
    }

    public List<Integer> indices() {
        // Returns 0 through size - 1. size comes from the caller and is not checked against the
        // number of cells.
        ArrayList<Integer> indices = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            indices.add(i);
        }
        return indices;
    }
}
