/*
 * Checks, under Robolectric, deletion in the puzzle list screen: a long press starts an action
 * mode, delete asks for confirmation, and yes or no decides whether the selected file is removed.
 * It also checks CallbackAdapter in two roles: as a property visitor it picks a reference class
 * from the declaration's receivers and mutability; as a hover handler for a cascading popup it
 * closes the menus shown after the hovered one after 200 ms, unless that hovered menu is left
 * first.
 */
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
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import actionmode.ActionModeHandle;
import actionmode.FrameworkActionMode;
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

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    // Lists two puzzles, long-presses the first and asks to delete it; returns the folder.
    private File askToDelete(ActivityController<SudokuLoadingActivity> controller) throws Exception {
        // The files are created before setup(), so they already exist when the activity starts.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "puzzles/standard9x9/easy");
        dir.mkdirs();
        new File(dir, "sudoku_1.xml").createNewFile();
        new File(dir, "sudoku_2.xml").createNewFile();
        SudokuLoadingActivity activity = controller.setup().get();
        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The long press is at position 0 with id 1, and the selection records the id 1.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 1);
        assertEquals(Set.of(1), activity.adapter.selectedItems);
        FrameworkActionMode mode = (FrameworkActionMode) activity.actionMode;
        // Clicking delete returns true and opens the confirmation dialog that the callers answer.
        assertTrue(mode.onActionItemClicked(mode.mode, mode.getMenu().findItem(R.id.action_delete_selected)));
        return dir;
    }

    @Test
    public void deleteAnsweredYesDeletesSelectedAndLeavesMode() throws Exception {
        ActivityController<SudokuLoadingActivity> controller = Robolectric.buildActivity(SudokuLoadingActivity.class);
        File dir = askToDelete(controller);
        SudokuLoadingActivity activity = controller.get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        // The main looper is idled so that work posted by the dialog runs before the assertions.
        shadowOf(getMainLooper()).idle();
        // Only sudoku_1 is gone, the adapter keeps id 2, the selection is cleared and the action
        // mode has ended.
        assertArrayEquals(new String[] {"sudoku_2.xml"}, dir.list());
        assertEquals(List.of(2), activity.adapter.ids);
        assertTrue(activity.adapter.selectedItems.isEmpty());
        assertNull(activity.actionMode);
    }

    @Test
    public void deleteAnsweredNoKeepsBoth() throws Exception {
        ActivityController<SudokuLoadingActivity> controller = Robolectric.buildActivity(SudokuLoadingActivity.class);
        File dir = askToDelete(controller);
        ActionModeHandle mode = controller.get().actionMode;
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, dir.list().length);
        // Answering no keeps both files and the same action mode.
        assertSame(mode, controller.get().actionMode);
    }

    @Test
    public void visitPropertyPicksReferenceByReceivers() {
        CallbackAdapter visitor = new CallbackAdapter(0);
        ReceiverDecl r = new ReceiverDecl() {};
        List none = List.of();
        List context = List.of(r);
        // The index is 4 * mutable + shape, so the mutable reference classes follow the read-only
        // ones in the same order.
        Class[] expected = {PropertyRef0.class, PropertyRef1.class, PropertyRef2.class, PropertyRefWithContext.class,
                MutablePropertyRef0.class, MutablePropertyRef1.class, MutablePropertyRef2.class, MutablePropertyRefWithContext.class};
        PropertyDecl[] properties = new PropertyDecl[8];
        for (int m = 0; m < 2; m++) {
            boolean mutable = m == 1;
            // No receivers gives arity 0, the second one only gives 1, both give 2, and a
            // non-empty list gives the context variant; the boolean selects the Mutable class.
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
        // The handler runs on the main looper, so idleFor decides when delayed messages fire.
        CascadingPopup popup = new CascadingPopup(new Handler(getMainLooper()));
        MenuModel first = new MenuModel();
        MenuModel second = new MenuModel();
        // first is shown before second, so a hover in first concerns the menus after it.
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
        // At 199 ms the close has not fired yet.
        assertTrue(closed.isEmpty());
        // After 200 ms the menu shown after the hovered one closes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of(second), closed);

        hover.onItemHoverEnter(first, new ItemImpl(1));
        // Leaving a different menu does not cancel the message whose token is first.
        hover.onItemHoverExit(second, null);
        assertTrue(popup.handler.hasMessages(0, first));
        // Leaving the menu that was hovered removes its pending message.
        hover.onItemHoverExit(first, null);
        assertFalse(popup.handler.hasMessages(0, first));
    }
}
