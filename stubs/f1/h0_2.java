// Stand-in for androidx FragmentManagerViewModel (minified f1.h0): retained fragments by id.
package f1;

import java.util.HashMap;

public final class h0_2 {
    public final HashMap<String, q_2> retained = new HashMap<>();

    public void e(q_2 fragment) {
        retained.remove(fragment.m);
    }
}
