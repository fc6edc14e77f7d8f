/*
 * Ties a confirmation dialog to the puzzle list. It holds the list activity, whose adapter
 * supplies the selection and the file paths, and the action mode to close once the click is
 * handled.
 */
package sudokulist;

import android.content.DialogInterface;

import actionmode.ActionModeHandle;
import de.sudoq.controller.menus.SudokuLoadingActivity;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final SudokuLoadingActivity activity;
    public final ActionModeHandle mode;

    public DeleteConfirmListener(SudokuLoadingActivity activity, ActionModeHandle mode) {
        this.activity = activity;
        this.mode = mode;
    }

    // Deletes the selected puzzles' files, lists the folder again and leaves the selection mode.
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SudokuAdapter adapter = activity.adapter;
        // The selection is a HashSet, so files are deleted in no set order.
        for (int id : adapter.selectedItems) {
            adapter.fileOf(id).delete();
        }
        adapter.reload();
        mode.finish();
    }
}
