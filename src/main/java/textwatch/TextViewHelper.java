/*
 * Holds no state; its constructor accepts a text view and ignores it.
 */
package textwatch;

import android.widget.TextView;

public final class TextViewHelper {
    public TextViewHelper(TextView textView) {
    }
}
