/*
 * Saved view state that carries an extra Bundle after the base state. The parcel constructor reads
 * the base state and then the bundle, the same order writeToParcel writes them, so the two must
 * change together.
 */
package app.ui.drawer;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.fragment.CreatorFactory;

import state.AbsSavedStateBase;

public final class NavigationSavedState extends AbsSavedStateBase {
  public static final Parcelable.Creator<NavigationSavedState> CREATOR = new CreatorFactory(7);
  public Bundle extraState;

  public NavigationSavedState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);
    this.extraState = parcel.readBundle(classLoader);
  }

  /**
   * On this path extraState stays null until a caller sets it.
   */
  public NavigationSavedState(Parcelable parcelable) {
    super(parcelable);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    parcel.writeBundle(this.extraState);
  }
}
