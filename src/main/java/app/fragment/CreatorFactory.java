/*
 * A single Parcelable creator shared by three saved-state classes, selected by the kind given at
 * construction: 7 is NavigationSavedState, 8 is PagerSavedState and 9 is SideSheetSavedState.
 * Creation and array allocation both switch on the same kind. Any other kind throws
 * IllegalStateException.
 */
package app.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.drawer.NavigationSavedState;
import pager.PagerSavedState;
import sidesheet.SideSheetSavedState;

public final class CreatorFactory implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // When the platform supplies no class loader, null is passed on to the saved-state
        // constructor.
        return createFromParcel(source, null);
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 7:
                return new NavigationSavedState(source, loader);
            case 8:
                return new PagerSavedState(source, loader);
            case 9:
                return new SideSheetSavedState(source, loader);
            default:
                throw new IllegalStateException("No saved state of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 7:
                return new NavigationSavedState[size];
            case 8:
                return new PagerSavedState[size];
            case 9:
                return new SideSheetSavedState[size];
            default:
                throw new IllegalStateException("No saved state of kind " + kind);
        }
    }
}
