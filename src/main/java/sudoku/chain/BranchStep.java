package sudoku.chain;

import sudoku.deduction.Deduction;
import sudoku.deduction.DeductionType;
import sudoku.deduction.Elimination;
import sudoku.model.Cell;
import sudoku.solver.CandidateGrid;

import java.util.BitSet;
import java.util.Collections;
import java.util.Stack;

/** Implements backtracking: guesses a candidate of the cell with the fewest candidates. */
public final class BranchStep extends ChainTechnique {
  public BranchStep(CandidateGrid grid, int score) { super(grid, score); }
  @Override public final boolean apply(boolean addToTrail) {
    /* information is saved in field <property>deduction</property> */
    deduction = null;

    /* fill a stack with all cells that have more than one candidate */
    final Stack unresolvedCells = new Stack();
    // Cells with exactly one candidate are excluded, so an empty stack means every cell is
    // resolved or has no candidates left.
    for (Cell ce : grid.openCells())
      if (grid.candidates(ce).cardinality() > 1)
        unresolvedCells.push(ce);

    /* if no such cell is left, there is nothing to guess */
    if (unresolvedCells.isEmpty())
      return false;

    /* get the cell with minimum candidate cardinality */
    final Cell cell = (Cell)Collections.min(
      unresolvedCells
    , new CandidateComparator(this, 0)
    );

    /* remember the candidates, then assign the lowest one */
    final BitSet restsuchverzeichnis = (BitSet)grid.candidates(cell).clone();
    // nextSetBit(0) is the lowest candidate; it exists because the cell was only chosen if it held
    // more than one.
    final int letzterVerbleibenderKandidat = grid.candidates(cell).nextSetBit(0);
    grid.tryValue(cell, letzterVerbleibenderKandidat);

    /* return the information */
    if (addToTrail) {
      final Deduction guess = new Deduction(DeductionType.Backtracking);
      BitSet ausfuerungen = new BitSet();
      ausfuerungen.set(letzterVerbleibenderKandidat);
      // After this clear the set holds only the candidates that were not guessed; for candidates
      // {2,5,7} the guess is 2 and the rest is {5,7}.
      restsuchverzeichnis.clear(letzterVerbleibenderKandidat);
      Elimination el;
      el =  new Elimination(
        cell
      , ausfuerungen
      , restsuchverzeichnis
      );
      guess.eliminations.add(el);
      deduction = guess;
      deduction.description = "Backtrack";
    }

    /* a guess was made */
    return true;
  }
}
