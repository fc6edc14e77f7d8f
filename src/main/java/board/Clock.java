/*
 * Board kinds, each defined by a block width and height, for example standard6x6 has blocks 3 wide
 * and 2 high. allValues lists them in declaration order.
 */
package board;

import enums.EntryList;

public enum Clock {
    standard4x4(2, 2), standard6x6(3, 2), standard9x9(3, 3), standard16x16(4, 4);

    public static final EntryList<Clock> allValues = new EntryList<>(values());
    public final int blockWidth;
    public final int blockHeight;

    Clock(int blockWidth, int blockHeight) {
        this.blockWidth = blockWidth;
        this.blockHeight = blockHeight;
    }
}
