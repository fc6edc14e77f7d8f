package ui.animation;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import actionmode.ActionModeHandle;
import de.sudoq.R;
import de.sudoq.controller.menus.SudokuLoadingActivity;
import declarations.PropertyDecl;
import declarations.ReceiverDecl;
import menu.CascadingPopup;
import menu.ItemImpl;
import menu.MenuModel;
import menu.PopupEntry;
import menu.PresenterCallback;
import reflection.MutablePropertyRef0;
import reflection.MutablePropertyRef1;
import reflection.MutablePropertyRef2;
import reflection.MutablePropertyRefWithContext;
import reflection.PropertyRef0;
import reflection.PropertyRef1;
import reflection.PropertyRef2;
import reflection.PropertyRefWithContext;
import sudokulist.SudokuAdapter;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static final class Mode extends ActionModeHandle {
        final SudokuLoadingActivity activity;
        final CallbackAdapter callback;

        Mode(SudokuLoadingActivity activity, CallbackAdapter callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override public void finish() { callback.onDestroyMode(this); }
        @Override public MenuInflater getMenuInflater() { return activity.getMenuInflater(); }
        @Override public void setTitle(CharSequence title) {}
        @Override public void setTitle(int resId) {}
        @Override public void setSubtitle(CharSequence subtitle) {}
        @Override public void setSubtitle(int resId) {}
        @Override public void setCustomView(View view) {}
        @Override public void invalidate() {}
        @Override public Menu getMenu() { return null; }
        @Override public CharSequence getTitle() { return null; }
        @Override public CharSequence getSubtitle() { return null; }
        @Override public View getCustomView() { return null; }
    }

    // Lists two puzzles with the first selected and asks to delete it; returns the folder.
    private File askToDelete(SudokuLoadingActivity activity) throws Exception {
        File dir = tmp.newFolder();
        new File(dir, "sudoku_1.xml").createNewFile();
        new File(dir, "sudoku_2.xml").createNewFile();
        activity.adapter = new SudokuAdapter(activity, dir);
        activity.adapter.selectedItems.add(1);
        CallbackAdapter callbacks = new CallbackAdapter(activity, 0);
        activity.actionMode = new Mode(activity, callbacks);
        Menu menu = new RoboMenu(activity);
        assertTrue(callbacks.onCreateMode(activity.actionMode, menu));
        assertTrue(callbacks.onModeItemClicked(activity.actionMode, menu.findItem(R.id.action_delete_selected)));
        return dir;
    }

    @Test
    public void deleteAnsweredYesDeletesSelectedAndLeavesMode() throws Exception {
        SudokuLoadingActivity activity = Robolectric.buildActivity(SudokuLoadingActivity.class).setup().get();
        File dir = askToDelete(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertArrayEquals(new String[] {"sudoku_2.xml"}, dir.list());
        assertEquals(List.of(2), activity.adapter.ids);
        assertTrue(activity.adapter.selectedItems.isEmpty());
        assertNull(activity.actionMode);
    }

    @Test
    public void deleteAnsweredNoKeepsBoth() throws Exception {
        SudokuLoadingActivity activity = Robolectric.buildActivity(SudokuLoadingActivity.class).setup().get();
        File dir = askToDelete(activity);
        ActionModeHandle mode = activity.actionMode;
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, dir.list().length);
        assertSame(mode, activity.actionMode);
    }

    @Test
    public void visitPropertyPicksReferenceByReceivers() {
        CallbackAdapter visitor = new CallbackAdapter(0);
        ReceiverDecl r = new ReceiverDecl() {};
        List none = List.of();
        List context = List.of(r);
        Class[] expected = {PropertyRef0.class, PropertyRef1.class, PropertyRef2.class, PropertyRefWithContext.class,
                MutablePropertyRef0.class, MutablePropertyRef1.class, MutablePropertyRef2.class, MutablePropertyRefWithContext.class};
        PropertyDecl[] properties = new PropertyDecl[8];
        for (int m = 0; m < 2; m++) {
            boolean mutable = m == 1;
            properties[4 * m] = new PropertyDecl(null, null, none, mutable);
            properties[4 * m + 1] = new PropertyDecl(null, r, none, mutable);
            properties[4 * m + 2] = new PropertyDecl(r, r, none, mutable);
            properties[4 * m + 3] = new PropertyDecl(r, r, context, mutable);
        }
        for (int i = 0; i < 8; i++) {
            assertSame(expected[i], visitor.visitProperty(properties[i], null).getClass());
        }
    }

    @Test
    public void hoverEnterSchedulesAndExitOfThatMenuCancels() {
        CascadingPopup popup = new CascadingPopup(new Handler(getMainLooper()));
        MenuModel first = new MenuModel();
        MenuModel second = new MenuModel();
        popup.showingMenus.add(new PopupEntry(first));
        popup.showingMenus.add(new PopupEntry(second));
        ArrayList<MenuModel> closed = new ArrayList<>();
        second.callbacks.add(new PresenterCallback() {
            @Override public void onCloseMenu(MenuModel menu, boolean all) { closed.add(menu); }
            @Override public boolean onOpenSubMenu(MenuModel menu) { return false; }
        });
        CallbackAdapter hover = new CallbackAdapter(popup, 0);
        hover.onItemHoverEnter(first, new ItemImpl(1));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(199));
        assertTrue(closed.isEmpty());
        // After 200 ms the menu shown after the hovered one closes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of(second), closed);

        hover.onItemHoverEnter(first, new ItemImpl(1));
        hover.onItemHoverExit(second, null);
        assertTrue(popup.handler.hasMessages(0, first));
        hover.onItemHoverExit(first, null);
        assertFalse(popup.handler.hasMessages(0, first));
    }
}
