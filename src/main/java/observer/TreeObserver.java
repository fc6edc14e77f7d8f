/*
 * Receives each changed value, whatever its type.
 */
package observer;

public interface TreeObserver {
    void onChanged(Object value);
}
