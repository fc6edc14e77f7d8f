/*
 * Saves a side sheet's state int next to the parent saved state. writeToParcel appends the int
 * after the parent data, and the Parcel constructor reads it back in the same order.
 */
package sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.fragment.CreatorFactory;

import state.AbsSavedStateBase;

public final class SideSheetSavedState extends AbsSavedStateBase {

    public final int state;

    public SideSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The parent constructor consumes its own data first, so this read must come right after
        // it.
        this.state = source.readInt();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.state);
    }

    /**
     * Android finds this field by name when rebuilding the object from a Parcel.
     */
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new CreatorFactory(9);

    public SideSheetSavedState(SideSheetBehavior behavior) {
        // There is no parent state to keep. The value is copied from behavior.state when saved.
        super(AbsSavedState.EMPTY_STATE);
        this.state = behavior.state;
    }
}
