/*
 * Solves a grid by looping over one shared CandidateGrid: check the board, back out of a dead
 * guess, fill naked singles, or else apply the first strategy in a fixed list whose last entry is
 * a BranchStep guess. Guesses live as BranchState entries on board.branches. advanceBranch undoes
 * the top entry and tries the same cell's next higher candidate, climbing up the stack when none
 * is left. Unless fastMode is set, placements and strategies add to the board's score. In debug
 * mode debugSteps records each step and debugMarkers remembers where each guess's records begin,
 * so backtracking can drop them.
 */
package sudoku.solver;

import constraints.Constraint;

import sudoku.deduction.Deduction;
import deduction.DeductionGroup;
import sudoku.deduction.Elimination;

import kotlin.jvm.internal.Intrinsics;

import geometry.CellList;

import grid.CandidateMap;
import sudoku.model.CandidateSet;
import sudoku.model.Cell;
import grid.CellState;
import grid.PuzzleState;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import collections.IterableUtil;

import sudoku.chain.BranchStep;
import sudoku.chain.ChainTechnique;
import sudoku.chain.PatternStep;
import sudoku.chain.SubsetStep;

import sudoku.deduction.DeductionType;

import ui.animation.BranchPool;
import ui.window.Errors;

public class Solver {

    public final CandidateGrid board;
    public Stack<Integer> debugMarkers;
    public ArrayList<DeductionGroup> debugSteps;
    public final List<ChainTechnique> strategies;
    public int strategyCount;

    /**
     * board is assigned first because createStrategies builds every strategy over it; the puzzle's
     * own constraint, when present, is added to the layout in between.
     */
    public Solver(PuzzleState puzzle) {
        this.board = new CandidateGrid(puzzle);
        Constraint initialConstraints = puzzle.constraint;
        if (initialConstraints != null) {
            puzzle.layout.addConstraint(initialConstraints);
        }
        this.strategies = createStrategies();
        this.strategyCount = strategies.size();
    }

    /**
     * Pops the top BranchState, restores its candidate map, empties the cells it filled, subtracts
     * its removedCount from the score and clears the failed candidate, then guesses the next
     * higher candidate of the same cell. Returns UNSOLVABLE once the stack is empty; a null saved
     * candidate map throws an uninitialized-property exception.
     */
    public final SolveResult advanceBranch(boolean debugMode) {

        CandidateGrid board = this.board;

        if (board.branches.isEmpty()) {
            return SolveResult.UNSOLVABLE;
        }

        // Read before the pop, since the next guess goes to this same cell and starts above this
        // candidate.
        Cell branchCell = board.branches.peek().cell;
        int branchCandidate = board.branches.peek().candidate;

        if (debugMode) {
            ArrayList<DeductionGroup> debugSteps = this.debugSteps;
            Stack<Integer> debugMarkers = this.debugMarkers;
            // Drops the abandoned guess's records: with a marker of 4 and nine records, records 4
            // to 8 are removed. peek throws EmptyStackException if no marker was pushed for this
            // branch.
            while (debugSteps.size() > debugMarkers.peek()) {
                this.debugSteps.remove(this.debugSteps.size() - 1);
            }
            this.debugMarkers.pop();
        }

        if (!board.branches.empty()) {
            BranchState branchState = board.branches.pop();

            CandidateMap previousCandidates = branchState.candidates;
            if (previousCandidates == null) {
                Intrinsics.throwUninitializedPropertyAccessException("candidates");
                throw null;
            } else {
                board.currentCandidates = previousCandidates;
                ArrayList changed = branchState.changedCells;
                Iterator it = changed.iterator();
                while (it.hasNext()) {
                    Cell cell = (Cell) it.next();
                    CellState cellState = board.cellStates.get(cell);
                    // A value of -1 marks each cell set under this guess as empty again.
                    cellState.setValue(-1, false);
                }

                this.board.score -= branchState.removedCount;

                CandidateMap currentCandidates = this.board.currentCandidates;
                if (currentCandidates == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentCandidates");
                    throw null;
                }

                CandidateSet mutableSet = currentCandidates.forCell(branchState.cell);
                // The failed candidate is cleared from the restored map, so the parent state no
                // longer offers it.
                mutableSet.clear(branchState.candidate);

                // Move the most recent active branch state back to the spare pool
                BranchPool pool = board.branchPool;

                // One pooled state moves from active to spare with its changed-cell list emptied,
                // so reuse starts from an empty list.
                Stack active = pool.active;
                if (!active.isEmpty()) {
                    BranchState poppedState = (BranchState) active.pop();
                    poppedState.changedCells.clear();
                    pool.spare.push(poppedState);
                }

                board.undoLog.undo();

                BitSet candidates = board.candidates(branchCell);
                // The search starts just above the failed candidate, so candidates are tried in
                // ascending order: if 3 failed and the set is {1, 3, 7}, the next guess is 7; with
                // {1, 3}, nextSetBit gives -1 and the search climbs to the parent branch.
                int nextSetBit = candidates.nextSetBit(branchCandidate + 1);

                if (nextSetBit != -1) {
                    board.tryValue(branchCell, nextSetBit);

                    if (debugMode) {
                        // The marker is the current record count, so backtracking from this guess
                        // trims the records back to here.
                        debugMarkers.push(debugSteps.size());

                        ArrayList eliminations = new ArrayList();

                        BitSet guessed =
                                        new BitSet();
                        guessed.set(nextSetBit);

                        candidates.clear(nextSetBit);

                        eliminations.add(new Elimination(branchCell, guessed, candidates));
                    }

                    return SolveResult.SUCCESS;
                }

                // No further candidate in this branch: backtrack one level up
                return advanceBranch(debugMode);
            }
        } else {
            Errors
                    .report(
                            "Method should only be called when there is a branch to kill");
        }
        return null;
    }

    /**
     * Returns false at the first open cell whose state is empty; with no open cells it returns
     * true, which solve treats as finished.
     */
    public final boolean hasNoContradiction() {
        CandidateGrid board = this.board;
        List cells = board.openCells();
        Collection states = new ArrayList(IterableUtil.collectionSizeOrDefault(cells));
        Iterator iterator = cells.iterator();
        while (iterator.hasNext()) {
            states.add(board.stateOf((Cell) iterator.next()));
        }
        if (!states.isEmpty()) {
            Iterator it = states.iterator();
            while (it.hasNext()) {
                CellState state = (CellState) it.next();
                if (state.isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True as soon as any layout cell has neither a candidate nor a state, which solve treats as a
     * dead end needing a backtrack.
     */
    public final boolean hasUnresolvedCell() {
        CandidateGrid board = this.board;
        CellList cellList =
                        new CellList(board.layout);
        Iterator iterator = cellList.cells.iterator();
        while (iterator.hasNext()) {
            Cell cell = (Cell) iterator.next();
            if (board.candidates(cell).isEmpty() && board.stateOf(cell).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Order sets priority, since solve applies the first step that makes progress. For size 9,
     * midpoint and endPoint are both 4, giving two PatternSteps, SubsetStep(1, 75, 0), then for k
     * = 2..4 the pair SubsetStep(k, 50k, 1) and SubsetStep(k, 50k + 25, 0), then two more
     * PatternSteps and the BranchStep.
     */
    public ArrayList createStrategies() {
        ArrayList strategies = new ArrayList();
        PatternStep pointingStrategy = new PatternStep(board, 1, 3);
        strategies.add(pointingStrategy);

        PatternStep claimingStrategy = new PatternStep(board, 1, 4);
        strategies.add(claimingStrategy);

        int boardSize = board.layout.size;
        int midpoint = boardSize / 2;
        int endPoint = (boardSize - midpoint) - 1;

        // Only index 1 passes the check, so this adds at most one step, and only when endPoint is
        // at least 1.
        for (int strategyIndex = 1; strategyIndex <= endPoint; strategyIndex++) {
            if (strategyIndex == 1) {
                SubsetStep subsetStep = new SubsetStep(board, strategyIndex, (strategyIndex * 50) + 25, 0);
                strategies.add(subsetStep);
            }
        }

        int midStrategy = 2;
        int subStrategy = 2;
        while (true) {
            if (midStrategy <= midpoint) {
                SubsetStep midSubsetStep = new SubsetStep(board, midStrategy, midStrategy * 50, 1);
                strategies.add(midSubsetStep);
            }
            if (subStrategy <= endPoint) {
                SubsetStep endSubsetStep = new SubsetStep(board, subStrategy, (subStrategy * 50) + 25, 0);
                strategies.add(endSubsetStep);
            }
            // Checked after both adds; for an even size, midpoint exceeds endPoint by one, so the
            // last k adds only the kind-1 step.
            if (midStrategy > midpoint && subStrategy > endPoint) {
                break;
            }
            midStrategy++;
            subStrategy++;
        }

        PatternStep fishStrategy = new PatternStep(board, 600, 0);
        strategies.add(fishStrategy);

        PatternStep squirmbagStrategy = new PatternStep(board, 2000, 1);
        strategies.add(squirmbagStrategy);

        ChainTechnique backtrackingStep = new BranchStep(board, 10000);
        // Placed last, so guessing happens only when no other strategy applies.
        backtrackingStep.type = DeductionType.Backtracking;
        strategies.add(backtrackingStep);

        return strategies;
    }

    /**
     * Returns true once hasNoContradiction holds; returns false when a pass makes no progress or
     * no guess is left. Each pass does at most one of: backtrack, fill singles, or apply one
     * strategy. fastMode skips the score reset and additions in this method.
     */
    public final boolean solve(boolean debugMode, boolean fastMode) {
        List<ChainTechnique> strategies = this.strategies;
        CandidateGrid board = this.board;

        if (!fastMode) {
            board.resetScore();
        }
        try {
            strategyCount =
                            strategies.size();
        } catch (NullPointerException e) {
            Errors
                            .report("Invalid sudoku complexity to follow constraints");
            return false;
        }
        // Fails at once, before any debug lists are created.
        if (!board.layout.validate(board)) {
            return false;
        } else {
            if (debugMode) {
                this.debugSteps = new ArrayList();
                this.debugMarkers = new Stack();
            }

            boolean noContradictions = false;
            boolean progressed = true;
            boolean outOfGuesses = false;

            while (!noContradictions && progressed && !outOfGuesses) {
                noContradictions =
                                hasNoContradiction();

                // A failed advanceBranch means no guess is left, which ends the loop.
                if (!noContradictions
                                && hasUnresolvedCell()) {
                    SolveResult branchAdvance = advanceBranch(debugMode);
                    if (branchAdvance == SolveResult.SUCCESS) {
                        progressed = true;
                    } else {
                        progressed = false;
                        outOfGuesses = true;
                    }
                } else {
                    progressed = false;
                }

                // Place naked singles until a full pass finds none
                if (!noContradictions
                                && !progressed
                                && !outOfGuesses) {
                    DeductionGroup debugStepRecord = new DeductionGroup(0, false);
                    boolean foundSingle = false;
                    boolean changedInPass;
                    // Passes repeat until one places nothing; every single found shares one debug
                    // group, recorded only if at least one was placed.
                    do {
                        changedInPass = false;
                        Iterator<Cell> cellIterator =
                                        board.openCells().iterator();
                        while (cellIterator.hasNext()) {
                            Cell cell = cellIterator.next();
                            BitSet candidates =
                                            board.candidates(cell);
                            if (candidates.cardinality() == 1) {
                                if (debugMode) {
                                    Deduction deduction =
                                                    new Deduction(DeductionType.NakedSingle);

                                    // The clone keeps the record independent of later changes to
                                    // candidates.
                                    BitSet copy = (BitSet) candidates.clone();

                                    BitSet restriction =
                                                    new BitSet();
                                    Elimination elimination = new Elimination(cell, copy, restriction);

                                    deduction.eliminations.add(elimination);
                                    deduction.description =
                                                    "debug: naked single via Solver.updateNakedSingles";
                                    debugStepRecord.deductions.add(deduction);
                                }

                                // The sole candidate is the lowest set bit; each placement adds 10
                                // unless fastMode.
                                board.placeValue(cell,
                                                candidates.nextSetBit(0));
                                if (!fastMode) {
                                    board.addScore(10);
                                }

                                foundSingle = true;
                                changedInPass = true;
                            }
                        }
                    } while (changedInPass);

                    if (foundSingle && debugMode) {
                        debugSteps.add(debugStepRecord);
                    }
                    if (foundSingle) {
                        progressed = true;
                    }
                }

                // Apply the first strategy that makes progress
                if (!noContradictions
                                && !progressed
                                && !outOfGuesses) {
                    // Tried in list order, stopping at the first whose apply returns true.
                    int count = strategyCount;
                    for (int strategyIndex = 0; strategyIndex < count; strategyIndex++) {
                        ChainTechnique step = strategies.get(strategyIndex);
                        if (step.apply(debugMode)) {
                            if (!fastMode) {
                                board.addScore(
                                                step.score);
                            }

                            if (debugMode) {
                                DeductionGroup stepRecord =
                                                new DeductionGroup(0, false);
                                Deduction stepD = step.deduction;
                                // Throws NullPointerException if the step left no deduction.
                                stepD.getClass();
                                stepRecord.deductions.add(stepD);
                                this.debugSteps.add(stepRecord);
                                // A BranchStep starts a guess, so its record's index becomes the
                                // marker, and backtracking removes this record and all after it.
                                if (step instanceof BranchStep) {
                                    debugMarkers.push(this.debugSteps.size() - 1);
                                }
                            }

                            progressed = true;
                            break;
                        }
                    }
                }
            }

            if (!noContradictions) {
                // A failed solve leaves no debug trace.
                this.debugSteps = null;
            }

            return noContradictions;
        }

    }

}
