// Stand-in for Material's FloatingActionButtonImpl (minified l2.h): the button and its running show/hide animator.
package l2;

import android.animation.Animator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class h {
    public final FloatingActionButton s;
    public int r;
    public Animator m;

    public h(FloatingActionButton s) {
        this.s = s;
    }
}
