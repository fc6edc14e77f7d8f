/*
 * Adds pager fields to the platform layout params, namely decor flag, position, measure flag and
 * weight. Both constructors leave these at false or 0.
 */
package pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class LayoutParams extends ViewGroup.LayoutParams {

    public boolean isDecor;
    public int position;
    public boolean needsMeasure;
    public float weight;

    public LayoutParams(int width, int height) {
        super(width, height);
    }

    public LayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
