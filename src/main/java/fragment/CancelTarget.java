/*
 * Single cancel method with no arguments and no result.
 */
package fragment;

public interface CancelTarget {
    void cancel();
}
