/*
 * Represents one shuffle operation as an int kind, maps it to a board ShiftType for filtering, and
 * carries it out on a PuzzleState through PuzzleMoves calls. Most kinds are built only from
 * transpose and mirror; the block kinds add column swaps and shuffleBlocks or shuffleInBlocks. The
 * height-based kinds first run one transpose-mirror pair, then the column-style work, then three
 * more pairs. Any kind value outside the listed constants behaves as VERTICAL_BLOCKSHIFT in both
 * methods.
 */
package shuffle;

import cells.PuzzleState;

import board.BoardLayout;
import board.ShiftType;

import moves.PuzzleMoves;

public final class ShuffleStep {
    /**
     * Selects the branch in toShift and apply; the constructor accepts any int without checking
     * it.
     */
    public final int kind;

    static final int HORIZONTAL_BLOCKSHIFT = 0;
    static final int IN_BLOCK_COLUMNSHIFT = 1;
    static final int IN_BLOCK_ROWSHIFT = 2;
    static final int DIAGONAL_DOWN = 3;
    static final int DIAGONAL_UP = 4;
    static final int MIRROR_HORIZONTAL = 5;
    static final int MIRROR_VERTICAL = 6;
    static final int ROTATE_180 = 7;
    static final int ROTATE_90_BIS = 8;
    static final int ROTATE_90 = 9;
    static final int VERTICAL_BLOCKSHIFT = 10;

    public ShuffleStep(int kind) {
        this.kind = kind;
    }

    public final ShiftType toShift() {
        switch (kind) {
            case HORIZONTAL_BLOCKSHIFT:
                return ShiftType.horizontal_Blockshift;
            case IN_BLOCK_COLUMNSHIFT:
                return ShiftType.inBlock_Collumnshift;
            case IN_BLOCK_ROWSHIFT:
                return ShiftType.inBlock_Rowshift;
            case DIAGONAL_DOWN:
                return ShiftType.diagonal_down;
            case DIAGONAL_UP:
                return ShiftType.diagonal_up;
            case MIRROR_HORIZONTAL:
                return ShiftType.mirror_horizontal;
            case MIRROR_VERTICAL:
                return ShiftType.mirror_vertical;
            case ROTATE_180:
                return ShiftType.rotate180;
            // Both rotation kinds report rotate90, so a layout that allows rotate90 admits either
            // kind.
            case ROTATE_90_BIS:
            case ROTATE_90:
                return ShiftType.rotate90;
            // Covers VERTICAL_BLOCKSHIFT and every kind value not listed above.
            default:
                return ShiftType.vertical_Blockshift;
        }
    }

    public final void apply(PuzzleState state) {
        switch (kind) {
            case HORIZONTAL_BLOCKSHIFT: {
                BoardLayout layout = state.layout;
                int blockLen = layout.blockSize.width;
                // Uses integer division. For example, width 9 with block width 3 gives 3 blocks,
                // and columns A B C (three each) become B A C after i=0 and B C A after i=1. A
                // block width of zero throws ArithmeticException.
                int blocks = layout.boardSize.width / blockLen;
                // swap neighbouring blocks so the first block moves to the end
                for(int i = 0; i < blocks - 1; i++) {
                    for(int j = 0; j < blockLen; j++) {
                        PuzzleMoves.swapColumns(state, i * blockLen + j, (i + 1) * blockLen + j);
                    }
                }
                PuzzleMoves.shuffleBlocks(state, blocks, blockLen);
                return;
            }
            case IN_BLOCK_COLUMNSHIFT:
                PuzzleMoves.shuffleInBlocks(state, state.layout.blockSize.width);
                return;
            case IN_BLOCK_ROWSHIFT:
                // The in-block shuffle runs after one transpose-mirror pair and uses the block
                // height as its block size; three more pairs follow, four pairs in all.
                PuzzleMoves.transpose(state);
                PuzzleMoves.mirror(state);
                PuzzleMoves.shuffleInBlocks(state, state.layout.blockSize.height);
                PuzzleMoves.transpose(state);
                PuzzleMoves.mirror(state);
                PuzzleMoves.transpose(state);
                PuzzleMoves.mirror(state);
                PuzzleMoves.transpose(state);
                PuzzleMoves.mirror(state);
                return;
            case DIAGONAL_DOWN:
                PuzzleMoves.transpose(state);
                return;
            case DIAGONAL_UP:
                // Wraps the single transpose used by DIAGONAL_DOWN between two mirrors.
                PuzzleMoves.mirror(state);
                PuzzleMoves.transpose(state);
                PuzzleMoves.mirror(state);
                return;
            case MIRROR_HORIZONTAL:
                PuzzleMoves.mirror(state);
                return;
            // Five calls: a mirror followed by two transpose-mirror pairs.
            case MIRROR_VERTICAL:
                PuzzleMoves.mirror(state);
                PuzzleMoves.transpose(state);
                PuzzleMoves.mirror(state);
                PuzzleMoves.transpose(state);
                PuzzleMoves.mirror(state);
                return;
            // Two transpose-mirror pairs, which is the ROTATE_90 sequence applied twice.
            case ROTATE_180:
                PuzzleMoves.transpose(state);
                PuzzleMoves.mirror(state);
                PuzzleMoves.transpose(state);
                PuzzleMoves.mirror(state);
                return;
            // Three transpose-mirror pairs, which is the ROTATE_90 sequence applied three times.
            case ROTATE_90_BIS:
                PuzzleMoves.transpose(state);
                PuzzleMoves.mirror(state);
                PuzzleMoves.transpose(state);
                PuzzleMoves.mirror(state);
                PuzzleMoves.transpose(state);
                PuzzleMoves.mirror(state);
                return;
            case ROTATE_90:
                PuzzleMoves.transpose(state);
                PuzzleMoves.mirror(state);
                return;
            default: {
                BoardLayout layout = state.layout;
                int blockLen = layout.blockSize.height;
                int blocks = layout.boardSize.height / blockLen;
                // Does the same block swap as HORIZONTAL_BLOCKSHIFT, but with height-based blocks,
                // placed between one transpose-mirror pair before it and three pairs after it.
                PuzzleMoves.transpose(state);
                PuzzleMoves.mirror(state);
                // swap neighbouring blocks so the first block moves to the end
                for(int i = 0; i < blocks - 1; i++) {
                    for(int j = 0; j < blockLen; j++) {
                        PuzzleMoves.swapColumns(state, i * blockLen + j, (i + 1) * blockLen + j);
                    }
                }
                PuzzleMoves.shuffleBlocks(state, blocks, blockLen);
                PuzzleMoves.transpose(state);
                PuzzleMoves.mirror(state);
                PuzzleMoves.transpose(state);
                PuzzleMoves.mirror(state);
                PuzzleMoves.transpose(state);
                PuzzleMoves.mirror(state);
                return;
            }
        }
    }
}
