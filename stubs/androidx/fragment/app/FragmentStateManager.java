// Stand-in for androidx.fragment.app.FragmentStateManager: the fragment it manages.
package androidx.fragment.app;

public final class FragmentStateManager {
    public final Fragment mFragment;

    public FragmentStateManager(Fragment fragment) {
        mFragment = fragment;
    }
}
