/*
 * Opens AbsSavedState to subclasses through two protected constructors: one wraps a parent state,
 * and the other reads from a Parcel with a class loader.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class AbsSavedStateBase extends AbsSavedState {
    protected AbsSavedStateBase(Parcelable superState) {
        super(superState);
    }

    protected AbsSavedStateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
