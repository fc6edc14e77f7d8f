package pager;

import android.os.Parcel;
import android.os.Parcelable;

import app.fragment.CreatorFactory;

import state.AbsSavedStateBase;

public final class PagerSavedState extends AbsSavedStateBase {

    public int position;
    public Parcelable adapterState;

    public PagerSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // A null loader falls back to this class's loader, so readParcelable always has one to
        // use.
        if (loader == null) loader = getClass().getClassLoader();
        // The fields are read in the order writeToParcel writes them, after the parent state:
        // position as an int, then the adapter state.
        position = in.readInt();
        adapterState = in.readParcelable(loader);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(position);
        out.writeParcelable(adapterState, flags);
    }

    @Override
    public final String toString() {
        // The identity hash tells instances apart in logs, and only position is shown.
        return "FragmentPager.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " position=" + position + "}";
    }

    public static final Parcelable.Creator<PagerSavedState> CREATOR = new CreatorFactory(8);

    public PagerSavedState(Parcelable superState) {
        super(superState);
    }
}
