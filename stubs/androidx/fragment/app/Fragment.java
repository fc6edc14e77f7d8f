// Stand-in for androidx.fragment.app.Fragment: its id, added flag, retain flag and child manager.
package androidx.fragment.app;

import java.util.UUID;

public class Fragment {
    public String mWho = UUID.randomUUID().toString();
    public boolean mAdded;
    public boolean mRetainInstance;
    public final FragmentManager mChildFragmentManager = new FragmentManager();

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + mWho + "}";
    }
}
