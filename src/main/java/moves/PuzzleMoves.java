/*
 * Static helpers that build a board layout for a clock, parse saved-game entries, and rearrange a
 * puzzle's cell entries. Every rearrangement hands move a function from old cell to new cell. move
 * rebuilds the entries map from those targets, so the function must send distinct cells to
 * distinct cells, or a later entry overwrites an earlier one. Cells are never created here: each
 * one is fetched from Cell.all at index y * 32 + x, with width as x and height as y.
 */
package moves;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

import board.BoardLayout;
import board.CandidateMap;
import board.Clock;
import board.ShiftType;
import cells.Cell;
import cells.CellValue;
import cells.PuzzleState;
import config.GameConfig;
import event.EventType;
import gameplay.ScheduledRecord;
import shuffle.ShuffleOps;
import xml.XmlNode;

public final class PuzzleMoves {

    private PuzzleMoves() {
    }

    public static Cell cellAt(int x, int y) {
        // The table is row-major with a stride of 32, so cell (3, 2) is Cell.all[67].
        return Cell.all[y * 32 + x];
    }

    // <game id date finished type eventType/>, one per entry of the saved games list.
    public static ScheduledRecord parseEntry(XmlNode node) {
        // parseInt and the two valueOf calls throw on text that is not a number or not a constant
        // name. finished is false for any text other than "true", ignoring case.
        return new ScheduledRecord(Integer.parseInt(node.getAttribute("id")), node.getAttribute("date"),
                Boolean.parseBoolean(node.getAttribute("finished")), Clock.valueOf(node.getAttribute("type")),
                EventType.valueOf(node.getAttribute("eventType")));
    }

    public static BoardLayout layoutFor(Clock clock, GameConfig config) {
        // The side length is block width times block height, so 3 x 2 blocks give a 6 x 6 board.
        int size = clock.blockWidth * clock.blockHeight;
        ArrayList<ShiftType> shifts = new ArrayList<>(Arrays.asList(ShiftType.values()));
        // With non-square blocks, a quarter turn or a diagonal flip would turn 3 x 2 blocks into 2
        // x 3, so those three shifts are dropped.
        if (clock.blockWidth != clock.blockHeight) {
            shifts.removeAll(List.of(ShiftType.rotate90, ShiftType.diagonal_down, ShiftType.diagonal_up));
        }
        // Board size and block size are passed as cells from the table, such as cellAt(6, 6) and
        // cellAt(3, 2). The three lists and the candidate map start empty.
        return new BoardLayout(clock, size, 0.0F, cellAt(size, size), cellAt(clock.blockWidth, clock.blockHeight),
                new ArrayList<>(), shifts, new ArrayList<>(), new CandidateMap(new HashMap<>()));
    }

    public static void transpose(PuzzleState state) {
        // Swaps each entry's x and y, so (1, 4) moves to (4, 1).
        move(state, c -> cellAt(c.height, c.width));
    }

    public static void mirror(PuzzleState state) {
        // Mirrors left to right and leaves rows unchanged. On a 9-wide board, x = 2 goes to 6.
        int last = state.layout.boardSize.width - 1;
        move(state, c -> cellAt(last - c.width, c.height));
    }

    public static void swapColumns(PuzzleState state, int a, int b) {
        // Only cells in columns a and b move, each to the other column in the same row. When a ==
        // b, every cell stays in place.
        move(state, c -> c.width == a ? cellAt(b, c.height) : c.width == b ? cellAt(a, c.height) : c);
    }

    public static void shuffleBlocks(PuzzleState state, int blocks, int blockLen) {
        ArrayList<Integer> order = permutation(blocks);
        // Columns are split into blocks of blockLen, and block k moves to position order[k] while
        // keeping its inner offset. With blockLen 3 and order [2, 0, 1], column 4 (block 1, offset
        // 1) goes to 0 * 3 + 1 = 1. Columns at or beyond blocks * blockLen stay put.
        move(state, c -> c.width >= blocks * blockLen ? c
                : cellAt(order.get(c.width / blockLen) * blockLen + c.width % blockLen, c.height));
    }

    public static void shuffleInBlocks(PuzzleState state, int blockLen) {
        // Counts only whole blocks, so leftover columns past blocks * blockLen are left unmoved.
        int blocks = state.layout.boardSize.width / blockLen;
        ArrayList<ArrayList<Integer>> orders = new ArrayList<>();
        for (int i = 0; i < blocks; i++) {
            orders.add(permutation(blockLen));
        }
        // Each block gets its own permutation of inner offsets. If block 1's order is [2, 0, 1]
        // with blockLen 3, column 3 (offset 0) goes to 3 + 2 = 5.
        move(state, c -> c.width >= blocks * blockLen ? c
                : cellAt(c.width - c.width % blockLen + orders.get(c.width / blockLen).get(c.width % blockLen), c.height));
    }

    private static ArrayList<Integer> permutation(int n) {
        ArrayList<Integer> order = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            order.add(i);
        }
        // Draws from ShuffleOps.random, so every shuffle here shares that one source's sequence.
        Collections.shuffle(order, ShuffleOps.random);
        return order;
    }

    private static void move(PuzzleState state, UnaryOperator<Cell> target) {
        // Collects into a new map first. Writing into entries while iterating it would overwrite
        // cells not yet visited and throw ConcurrentModificationException.
        HashMap<Cell, CellValue> moved = new HashMap<>();
        for (Map.Entry<Cell, CellValue> entry : state.entries.entrySet()) {
            moved.put(target.apply(entry.getKey()), entry.getValue());
        }
        // Replaces the contents in place, so the same map object ends up holding the moved
        // entries.
        state.entries.clear();
        state.entries.putAll(moved);
    }
}
