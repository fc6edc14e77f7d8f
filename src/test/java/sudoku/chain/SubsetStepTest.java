/*
 * Checks the subset step on a 9x9 candidate grid: naked pairs and triples remove the subset's
 * digits from the other cells of the row, and hidden pairs strip all other digits from the two
 * holder cells. It also checks what the step records in its deduction, the range check on the size
 * argument, and how nextCombination walks the subsets of unionCandidates.
 */
package sudoku.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import grid.Layout;
import grid.PuzzleState;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import sudoku.deduction.DeductionType;
import sudoku.deduction.HiddenHelperDeduction;
import sudoku.deduction.NakedHelperDeduction;
import sudoku.model.Cell;
import sudoku.solver.CandidateGrid;

public class SubsetStepTest {

    /**
     * Every cell is empty and starts with all nine candidates; PatternStepTest reuses this.
     */
    static CandidateGrid empty() {
        return new CandidateGrid(new PuzzleState(new Layout(9, 3, 3), new int[9][9]));
    }

    @Test
    public void findsNakedAndHiddenPairs() {
        CandidateGrid g = empty();
        List<Cell> row = g.layout.cells.subList(0, 9);
        // clear(2, 9) excludes its end, so it removes 2 to 8 and leaves {0, 1} in the first two
        // cells.
        g.candidates(row.get(0)).clear(2, 9);
        g.candidates(row.get(1)).clear(2, 9);
        SubsetStep naked = new SubsetStep(g, 2, 100, 1);
        assertTrue(naked.apply(true));
        for (Cell cell : row.subList(2, 9)) {
            assertEquals("{2, 3, 4, 5, 6, 7, 8}", g.candidates(cell).toString());
        }
        NakedHelperDeduction n = (NakedHelperDeduction) naked.deduction;
        assertEquals(DeductionType.NakedPair, n.type);
        assertEquals(2, n.helpers.size());
        // The seven removals match the other seven cells of row 0. Each one records the candidates
        // left in that cell and, in rest, the pair that was removed.
        assertEquals(7, n.removals.size());
        assertEquals("{2, 3, 4, 5, 6, 7, 8}", n.removals.get(0).candidates.toString());
        assertEquals("{0, 1}", n.removals.get(0).rest.toString());

        // A naked triple whose holders each hold only two of its three candidates.
        g = empty();
        row = g.layout.cells.subList(0, 9);
        // The cells keep {1,2}, {0,2} and {0,1}, so none of them holds all three digits of the
        // triple.
        for (int i = 0; i < 3; i++) {
            g.candidates(row.get(i)).clear(3, 9);
            g.candidates(row.get(i)).clear(i);
        }
        SubsetStep triple = new SubsetStep(g, 3, 100, 1);
        assertTrue(triple.apply(false));
        assertEquals("{3, 4, 5, 6, 7, 8}", g.candidates(row.get(3)).toString());

        g = empty();
        row = g.layout.cells.subList(0, 9);
        // Digits 0 and 1 stay only in cells 0 and 1 of the row, which makes a hidden pair there.
        for (Cell cell : row.subList(2, 9)) {
            g.candidates(cell).clear(0, 2);
        }
        // Cell 1 already lacks 8, so it loses only 2 to 7 while cell 0 loses 2 to 8.
        g.candidates(row.get(1)).clear(8);
        SubsetStep hidden = new SubsetStep(g, 2, 125, 0);
        assertTrue(hidden.apply(true));
        assertEquals("{0, 1}", g.candidates(row.get(0)).toString());
        assertEquals("{0, 1}", g.candidates(row.get(1)).toString());
        HiddenHelperDeduction h = (HiddenHelperDeduction) hidden.deduction;
        assertEquals(DeductionType.HiddenPair, h.type);
        assertEquals(2, h.eliminations.size());
        assertEquals("{2, 3, 4, 5, 6, 7, 8}", h.eliminations.get(0).rest.toString());
        assertEquals("{2, 3, 4, 5, 6, 7}", h.eliminations.get(1).rest.toString());
        // A grid with every candidate has no hidden pair, so apply reports no change.
        assertFalse(new SubsetStep(empty(), 2, 125, 0).apply(false));

        try {
            // The second argument is the level; 14 is outside [1,13] and throws.
            new SubsetStep(g, 14, 0, 1);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("level must be \u2208 [1,13] but is 14", e.getMessage());
        }
    }

    @Test
    public void nextCombinationWalksAllInOrder() {
        // set(3, 5) excludes its end, so the union is {1, 3, 4, 8}. Starting from {1, 3}, each
        // call moves to the next 2-subset in ascending order and returns false after {4, 8}.
        SubsetStep step = new SubsetStep(empty(), 2, 0, 0);
        step.unionCandidates.set(1);
        step.unionCandidates.set(3, 5);
        step.unionCandidates.set(8);
        step.subsetMask.set(1);
        step.subsetMask.set(3);
        List<String> seen = new ArrayList<>();
        while (step.nextCombination()) {
            seen.add(step.subsetMask.toString());
        }
        assertEquals("[{1, 4}, {1, 8}, {3, 4}, {3, 8}, {4, 8}]", seen.toString());
    }
}
