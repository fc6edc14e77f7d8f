/*
 * Single callback run on cancellation; it takes no arguments and returns nothing.
 */
package cancellation;

public interface CancelListener {
    void onCancel();
}
