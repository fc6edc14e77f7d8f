/*
 * Holds nothing; the constructor accepts a target and a kind and ignores both.
 */
package ui.window;

public final class IndexedTask {
    public IndexedTask(Object target, int kind) {
    }
}
