// Stand-in for androidx.fragment.app.FragmentManagerViewModel: retained fragments by id.
package androidx.fragment.app;

import java.util.HashMap;

public final class FragmentManagerViewModel {
    public final HashMap<String, Fragment> mRetainedFragments = new HashMap<>();

    public void removeRetainedFragment(Fragment fragment) {
        // Removes even after state is saved, while androidx then skips removal.
        mRetainedFragments.remove(fragment.mWho);
    }
}
