/*
 * Writes three saved-state types to a Parcel, reads them back through their CREATOR, checks the
 * fields each keeps, and then checks the array factories. It runs under Robolectric so the Android
 * classes work in a JVM test.
 */
package app.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;
import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.drawer.NavigationSavedState;
import pager.PagerSavedState;
import sidesheet.SideSheetSavedState;

@RunWith(RobolectricTestRunner.class)
public class CreatorFactoryTest {
    private static <T> T roundTrip(Parcelable state, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds to the start; the write left the position at the end, where the creator would
        // find nothing to read.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        // Returns the parcel to its pool once the copy is built, so it must not be touched after
        // this.
        parcel.recycle();
        return copy;
    }

    @Test
    public void savedStatesSurviveAParcel() {
        NavigationSavedState nav = new NavigationSavedState(AbsSavedState.EMPTY_STATE);
        nav.extraState = new Bundle();
        nav.extraState.putInt("menu", 4);
        assertEquals(4, roundTrip(nav, NavigationSavedState.CREATOR).extraState.getInt("menu"));

        PagerSavedState pager = new PagerSavedState(AbsSavedState.EMPTY_STATE);
        pager.position = 2;
        pager.adapterState = new Bundle();
        PagerSavedState pagerCopy = roundTrip(pager, PagerSavedState.CREATOR);
        assertEquals(2, pagerCopy.position);
        // An empty adapter Bundle comes back as a Bundle, not null.
        assertEquals(Bundle.class, pagerCopy.adapterState.getClass());

        SideSheetBehavior<View> behavior = new SideSheetBehavior<>(0);
        behavior.setState(3);
        // The constructor takes the behavior's current state, which the copy then carries.
        SideSheetSavedState sheet = roundTrip(new SideSheetSavedState(behavior), SideSheetSavedState.CREATOR);
        assertEquals(3, sheet.state);
        // The copy's super state reads back as the shared EMPTY_STATE.
        assertEquals(AbsSavedState.EMPTY_STATE, sheet.getSuperState());
        assertEquals(2, SideSheetSavedState.CREATOR.newArray(2).length);
        // Slots from newArray start null, as in any new Java array.
        assertNull(PagerSavedState.CREATOR.newArray(1)[0]);
    }
}
