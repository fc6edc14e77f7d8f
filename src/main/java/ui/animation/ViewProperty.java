/*
 * Reads and writes one float View property through the PuzzleMoves getValue and setValue
 * overrides, and both switch on the same fixed index.
 */
package ui.animation;

import android.view.View;

import springs.PuzzleMoves;

import viewtools.PropertyTarget;

/**
 * Float property over a View's alpha, scale or rotation, chosen by index.
 */
public final class ViewProperty extends PuzzleMoves {
    /**
     * 0 is alpha, 1 scaleX, 2 scaleY, 3 rotation and 4 rotationX; any other value, negatives
     * included, falls through to rotationY.
     */
    public final int index;


    public ViewProperty(int index) {
        super(0);
        this.index = index;
    }


    @Override
    public final float getValue(PropertyTarget view) {
        float result;
        // The target is cast to View, so a PropertyTarget that is not a View throws
        // ClassCastException.
        switch(this.index) {
            case 0:
                result = ((View) view).getAlpha();
                break;
            case 1:
                result = ((View) view).getScaleX();
                break;
            case 2:
                result = ((View) view).getScaleY();
                break;
            case 3:
                result = ((View) view).getRotation();
                break;
            case 4:
                result = ((View) view).getRotationX();
                break;
            default:
                result = ((View) view).getRotationY();
        }
        return result;
    }

    @Override
    public final void setValue(PropertyTarget view, float value) {
        // Must keep the same index-to-property mapping as getValue; otherwise a value read from
        // one property would be written to another.
        switch(this.index) {
            case 0:
                ((View) view).setAlpha(value);
                break;
            case 1:
                ((View) view).setScaleX(value);
                break;
            case 2:
                ((View) view).setScaleY(value);
                break;
            case 3:
                ((View) view).setRotation(value);
                break;
            case 4:
                ((View) view).setRotationX(value);
                break;
            default:
                ((View) view).setRotationY(value);
                break;
        }
    }
}
