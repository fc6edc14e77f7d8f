/*
 * Keeps two fixed menus of shuffle steps and applies them to a puzzle state, using only the steps
 * whose ShiftType the state's layout allows. applyRandom applies one whole-board transformation
 * chosen with the shared Random. applyAll applies every allowed block and line shift, in list
 * order. Neither method changes the state when nothing in its list is allowed.
 */
package shuffle;

import cells.PuzzleState;

import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

import collections.IterableUtil;

public abstract class ShuffleOps {

    /**
     * Candidates for applyRandom. ROTATE_90 and ROTATE_90_BIS both map to rotate90, so allowing
     * rotate90 puts two entries into the draw.
     */
    public static final Vector<ShuffleStep> blockOps = new Vector<>(IterableUtil.asList(new ShuffleStep[]{
            new ShuffleStep(ShuffleStep.ROTATE_90),
            new ShuffleStep(ShuffleStep.ROTATE_180),
            new ShuffleStep(ShuffleStep.ROTATE_90_BIS),
            new ShuffleStep(ShuffleStep.MIRROR_HORIZONTAL),
            new ShuffleStep(ShuffleStep.MIRROR_VERTICAL),
            new ShuffleStep(ShuffleStep.DIAGONAL_DOWN),
            new ShuffleStep(ShuffleStep.DIAGONAL_UP)
    }));

    /**
     * Candidates for applyAll; their order here is the order in which they are applied.
     */
    public static final Vector<ShuffleStep> rowOps = new Vector<>(IterableUtil.asList(new ShuffleStep[]{
            new ShuffleStep(ShuffleStep.HORIZONTAL_BLOCKSHIFT),
            new ShuffleStep(ShuffleStep.VERTICAL_BLOCKSHIFT),
            new ShuffleStep(ShuffleStep.IN_BLOCK_COLUMNSHIFT),
            new ShuffleStep(ShuffleStep.IN_BLOCK_ROWSHIFT)
    }));

    /**
     * Shared and non-final, so assigning a seeded Random makes applyRandom's choices repeatable.
     */
    public static Random random = new Random();

    public static void applyRandom(PuzzleState state) {
        Vector<ShuffleStep> applicable = new Vector<>();
        for (ShuffleStep op : blockOps) {
            if (state.layout.shuffleTypes.contains(op.toShift())) {
                applicable.add(op);
            }
        }
        if (applicable.size() > 0) {
            applicable.get(random.nextInt(applicable.size())).apply(state);
        }
    }

    public static void applyAll(PuzzleState state) {
        Vector<ShuffleStep> applicables = new Vector<>();
        for (ShuffleStep op : rowOps) {
            if (state.layout.shuffleTypes.contains(op.toShift())) {
                applicables.add(op);
            }
        }
        Iterator<ShuffleStep> it = applicables.iterator();
        while (it.hasNext()) {
            it.next().apply(state);
        }
    }
}
