/*
 * Holds a mutable list of Animator objects that starts out empty.
 */
package animator;

import android.animation.Animator;

import java.util.ArrayList;

public final class AnimatorHost {
    public final ArrayList<Animator> animators = new ArrayList<>();
}
