// Stand-in for androidx.fragment.app.FragmentManager: its fragment store.
package androidx.fragment.app;

import android.util.Log;

import app.fragment.FragmentHelper;

public final class FragmentManager {
    public final FragmentHelper mFragmentStore = new FragmentHelper(6);

    public FragmentManager() {
        mFragmentStore.owner = new FragmentManagerViewModel();
    }

    public static boolean isLoggingEnabled(int level) {
        // Ignores the static debug flag, which in androidx also turns logging on.
        return Log.isLoggable("FragmentManager", level);
    }
}
