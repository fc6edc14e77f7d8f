/*
 * Tracks one cell's value and whether it was given. isEmpty checks for a value below zero, so any
 * negative value counts as empty, not only -1.
 */
package grid;

public final class CellState {

    // -1 while the cell holds no value.
    public int value = -1;
    public boolean given;

    public void setValue(int value, boolean given) {
        this.value = value;
        this.given = given;
    }

    public boolean isEmpty() {
        return value < 0;
    }

    public boolean isOpen() {
        return !given;
    }
}
