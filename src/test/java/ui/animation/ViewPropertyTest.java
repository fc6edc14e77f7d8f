/*
 * Checks under Robolectric that ViewProperty indices 0 to 5 set and read back alpha, scale X,
 * scale Y, rotation, rotation X and rotation Y of a view, and that index 6 also lands on rotation
 * Y.
 */
package ui.animation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import viewtools.PropertyTarget;

@RunWith(RobolectricTestRunner.class)
public class ViewPropertyTest {
    static final class Target extends View implements PropertyTarget {
        Target(Context context) {
            super(context);
        }
    }

    @Test
    public void eachIndexReadsAndWritesItsProperty() {
        Target view = new Target(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 7; i++) {
            new ViewProperty(i).setValue(view, 0.5f + i);
        }
        float[] actual = {view.getAlpha(), view.getScaleX(), view.getScaleY(), view.getRotation(), view.getRotationX(), view.getRotationY()};
        for (int i = 0; i < 6; i++) {
            // Index 6 writes 6.5 after index 5 wrote 5.5, so rotation Y ends at 6.5 for both the
            // direct getter and ViewProperty(5).
            float expected = i == 5 ? 6.5f : 0.5f + i;
            assertEquals(expected, actual[i], 0f);
            assertEquals(expected, new ViewProperty(i).getValue(view), 0f);
        }
    }
}
