/*
 * An immutable pair: one int key and one int value.
 */
package model;

public final class MigrationInfo {
    public final int key;
    public final int value;

    public MigrationInfo(int key, int value) {
        this.key = key;
        this.value = value;
    }
}
