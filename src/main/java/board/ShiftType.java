/*
 * Board transformations that a BoardLayout can list as shuffle types.
 */
package board;

public enum ShiftType {
    rotate90, rotate180, diagonal_down, diagonal_up, mirror_horizontal, mirror_vertical, horizontal_Blockshift,
    vertical_Blockshift, inBlock_Collumnshift, inBlock_Rowshift
}
