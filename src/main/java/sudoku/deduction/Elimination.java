/*
 * Records one cell's candidate change; PatternStep passes the candidates left after clearing, and
 * a set holding the removed digit as rest.
 */
package sudoku.deduction;

import java.util.BitSet;

import sudoku.model.Cell;

public final class Elimination {

    public final Cell cell;
    public final BitSet candidates;
    public final BitSet rest;

    public Elimination(Cell cell, BitSet candidates, BitSet rest) {
        this.cell = cell;
        this.candidates = candidates;
        this.rest = rest;
    }
}
