package sudoku.chain;

import sudoku.deduction.Deduction;
import sudoku.deduction.DeductionType;
import sudoku.solver.CandidateGrid;

public abstract class ChainTechnique {
  public final CandidateGrid grid;
  public final int score;
  /**
   * Set by subclasses; it becomes the type of any Deduction they record.
   */
  public DeductionType type;
  /* what the last successful apply did, when asked to record it */
  public Deduction deduction;

  public ChainTechnique(CandidateGrid grid, int score) { this.grid = grid; this.score = score; }

  /* returns whether candidates were eliminated or a value was set */
  public abstract boolean apply(boolean addToTrail);
}
