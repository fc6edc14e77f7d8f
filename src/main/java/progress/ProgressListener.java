/*
 * Receives the selected position, the scroll position with its offset, and state changes.
 */
package progress;

public interface ProgressListener {
    void onSelected(int position);

    void onScrolled(int position, float offset);

    void onStateChanged(int state);
}
