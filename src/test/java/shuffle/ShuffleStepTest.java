/*
 * Tests the shuffle steps on solved grids. Each kind from 0 to 10 must leave a valid solution, and
 * the named rotation and mirror steps must move cells as expected and cancel out when repeated.
 * ShuffleOps driven by the same seed must give the same grid. ShuffleOps.random is static and
 * shared, so a fresh Random replaces it after each test.
 */
package shuffle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;

import org.junit.After;
import org.junit.Test;

import board.Clock;
import cells.Cell;
import cells.CellValue;
import cells.PuzzleState;
import event.EventType;
import moves.PuzzleMoves;

public class ShuffleStepTest {

    /**
     * Fills a solved grid by a shift pattern, digit = (w·(y mod h) + y / h + x) mod n, and fixes
     * the cells where x equals y. With w = h = 3, row 1 starts at 3 and row 3 starts at 1, so
     * rows, columns and blocks each hold every digit once.
     */
    private static PuzzleState solved(Clock clock) {
        int w = clock.blockWidth, h = clock.blockHeight, n = w * h;
        HashMap<Cell, CellValue> entries = new HashMap<>();
        for (int x = 0; x < n; x++) {
            for (int y = 0; y < n; y++) {
                entries.put(PuzzleMoves.cellAt(x, y), new CellValue((w * (y % h) + y / h + x) % n, 0, 0, x == y));
            }
        }
        return new PuzzleState(1, 0, PuzzleMoves.layoutFor(clock, null), EventType.easy, entries);
    }

    /**
     * Adds one key per digit for its row, its column and its block, built from c.height, c.width
     * and the block index; add returns false on a repeat. The non-short-circuit & makes all three
     * adds run. A valid grid gives exactly 3·n² keys, for example 243 when n is 9.
     */
    private static void assertValid(PuzzleState s) {
        int n = s.layout.size, w = s.layout.blockSize.width, h = s.layout.blockSize.height;
        HashSet<String> seen = new HashSet<>();
        for (Cell c : s.layout.cells) {
            int d = s.valueAt(c).digit;
            assertTrue(seen.add("r" + c.height + ":" + d) & seen.add("c" + c.width + ":" + d)
                    & seen.add("b" + c.width / w + "," + c.height / h + ":" + d));
        }
        assertEquals(3 * n * n, seen.size());
    }

    /**
     * Lists the digits in layout order with * after fixed cells and a comma otherwise, so
     * comparing two strings checks both the values and which cells are fixed.
     */
    private static String grid(PuzzleState s) {
        StringBuilder out = new StringBuilder();
        for (Cell c : s.layout.cells) {
            out.append(s.valueAt(c).digit).append(s.valueAt(c).fixed ? "*" : ",");
        }
        return out.toString();
    }

    private static void run(int kind, PuzzleState s, int times) {
        for (int i = 0; i < times; i++) {
            new ShuffleStep(kind).apply(s);
        }
    }

    @After
    public void reset() {
        ShuffleOps.random = new Random();
    }

    @Test
    public void everyStepKeepsASolutionAndFixedStepsMoveAsNamed() {
        for (Clock clock : new Clock[]{Clock.standard9x9, Clock.standard4x4}) {
            PuzzleState start = solved(clock);
            int n = start.layout.size;
            // Kinds 0 to 10 each run once on a fresh grid and must keep it valid.
            for (int kind = 0; kind <= 10; kind++) {
                PuzzleState s = solved(clock);
                run(kind, s, 1);
                assertValid(s);
            }
            PuzzleState s = solved(clock);
            // One quarter turn moves the value at cell (0, 1) to (n − 2, 0); three more turns
            // complete the circle and restore the grid.
            run(ShuffleStep.ROTATE_90, s, 1);
            assertEquals(start.valueAt(PuzzleMoves.cellAt(0, 1)).digit, s.valueAt(PuzzleMoves.cellAt(n - 2, 0)).digit);
            run(ShuffleStep.ROTATE_90, s, 3);
            assertEquals(grid(start), grid(s));
            // A horizontal mirror sends (0, 1) to (n − 1, 1), and a second mirror undoes it.
            run(ShuffleStep.MIRROR_HORIZONTAL, s, 1);
            assertEquals(start.valueAt(PuzzleMoves.cellAt(0, 1)).digit, s.valueAt(PuzzleMoves.cellAt(n - 1, 1)).digit);
            run(ShuffleStep.MIRROR_HORIZONTAL, s, 1);
            // ROTATE_90_BIS, then ROTATE_90, then two DIAGONAL_UP steps together bring the grid
            // back to the start.
            run(ShuffleStep.ROTATE_90_BIS, s, 1);
            run(ShuffleStep.ROTATE_90, s, 1);
            run(ShuffleStep.DIAGONAL_UP, s, 2);
            assertEquals(grid(start), grid(s));
        }
    }

    @Test
    public void disallowedStepsAreSkippedAndSeededShufflesRepeat() {
        // The 6x6 grid must stay valid through 20 rounds of one random step followed by a full
        // pass.
        PuzzleState s = solved(Clock.standard6x6);
        ShuffleOps.random = new Random(5);
        for (int i = 0; i < 20; i++) {
            ShuffleOps.applyRandom(s);
            ShuffleOps.applyAll(s);
            assertValid(s);
        }
        PuzzleState a = solved(Clock.standard9x9), b = solved(Clock.standard9x9);
        ShuffleOps.random = new Random(9);
        ShuffleOps.applyRandom(a);
        ShuffleOps.applyAll(a);
        // Reseeding with the same value before the same calls must rebuild the same grid, and that
        // grid must differ from the unshuffled one.
        ShuffleOps.random = new Random(9);
        ShuffleOps.applyRandom(b);
        ShuffleOps.applyAll(b);
        assertEquals(grid(a), grid(b));
        assertNotEquals(grid(solved(Clock.standard9x9)), grid(a));
    }
}
