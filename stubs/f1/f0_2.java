// Stand-in for androidx FragmentManager (minified f1.f0): its fragment store c.
package f1;

import android.util.Log;

import app.fragment.FragmentHelper;

public final class f0_2 {
    public final FragmentHelper c = new FragmentHelper(6);

    public f0_2() {
        c.owner = new h0_2();
    }

    public static boolean G(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
