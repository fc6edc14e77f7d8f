/*
 * Checks the pattern elimination step for one digit (candidate 0) on a grid that starts with every
 * candidate. It covers an X-Wing, a pointing box and a claiming row, and each time it compares
 * which cells still hold the digit against an expected picture.
 */
package sudoku.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import sudoku.model.Cell;
import sudoku.solver.CandidateGrid;

public class PatternStepTest {

    /**
     * Writes one char per cell in layout order, 'x' where candidate 0 is still present, and '/'
     * after column 8. Each row is therefore 10 chars, and the first three rows are the first 30.
     */
    static String holders(CandidateGrid g) {
        StringBuilder s = new StringBuilder();
        for (Cell cell : g.layout.cells) {
            s.append(g.candidates(cell).get(0) ? 'x' : '.').append(cell.col == 8 ? "/" : "");
        }
        return s.toString();
    }

    @Test
    public void eliminatesByPattern() {
        // X-Wing: rows 1 and 4 hold the digit only in columns 2 and 6.
        CandidateGrid g = SubsetStepTest.empty();
        for (Cell cell : g.layout.cells) {
            // Only columns 2 and 6 of rows 1 and 4 keep the digit.
            if ((cell.row == 1 || cell.row == 4) && cell.col != 2 && cell.col != 6) {
                g.candidates(cell).clear(0);
            }
        }
        PatternStep fish = new PatternStep(g, 600, 0);
        assertTrue(fish.apply(true));
        // 14 is the seven other rows in each of columns 2 and 6; rest shows the single digit 0
        // that was removed.
        assertEquals(14, fish.deduction.eliminations.size());
        assertEquals("{0}", fish.deduction.eliminations.get(0).rest.toString());
        assertEquals("xx.xxx.xx/..x...x../xx.xxx.xx/xx.xxx.xx/..x...x../xx.xxx.xx/xx.xxx.xx/xx.xxx.xx/xx.xxx.xx/",
                holders(g));

        // Pointing: box 0 holds the digit only in row 0.
        g = SubsetStepTest.empty();
        // Cells 9 to 26 are rows 1 and 2. Columns 0 to 2 lose digit 0; the other cells clear bit
        // 9, which lies outside the digits 0 to 8 and changes nothing.
        for (Cell cell : g.layout.cells.subList(9, 27)) {
            g.candidates(cell).clear(cell.col < 3 ? 0 : 9);
        }
        assertTrue(new PatternStep(g, 1, 3).apply(false));
        // Row 0 keeps the digit only inside box 0, while rows 1 and 2 keep it only outside box 0.
        assertEquals("xxx....../...xxxxxx/...xxxxxx/", holders(g).substring(0, 30));

        // Claiming: row 0 holds the digit only in box 0.
        g = SubsetStepTest.empty();
        // Cells 3 to 8 are row 0 outside box 0. The other cells of box 0 must lose the digit,
        // which gives the same picture as the pointing case.
        for (Cell cell : g.layout.cells.subList(3, 9)) {
            g.candidates(cell).clear(0);
        }
        assertTrue(new PatternStep(g, 1, 4).apply(false));
        assertEquals("xxx....../...xxxxxx/...xxxxxx/", holders(g).substring(0, 30));
    }
}
