// Stand-in for androidx FragmentStateManager (minified f1.l0): the fragment c it manages.
package f1;

public final class l0_2 {
    public final q_2 c;

    public l0_2(q_2 fragment) {
        c = fragment;
    }
}
