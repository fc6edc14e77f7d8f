/*
 * Builds a folder-backed puzzle source and makes sure its folder exists. It then shows the source
 * through a SudokuAdapter in a plain ListView. Selected ids live in the adapter's selectedItems,
 * and actionMode stays null until the first long press.
 */
package de.sudoq.controller.menus;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import java.io.File;

import actionmode.ActionModeHandle;
import actionmode.FrameworkActionMode;
import app.fragment.FragmentHelper;
import board.Clock;
import config.GameConfig;
import de.sudoq.SudokuApp;
import event.EventType;
import sudokulist.SudokuAdapter;
import ui.animation.CallbackAdapter;

// The saved puzzles: a long press selects one and starts the selection mode, a press then adds or
// removes one.
public class SudokuLoadingActivity extends Activity {
    public SudokuAdapter adapter;
    public ActionModeHandle actionMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentHelper puzzles = new FragmentHelper(new File(getFilesDir(), "puzzles"), Clock.standard9x9, EventType.easy,
                (GameConfig) ((SudokuApp) getApplication()).holder.component.gameConfigProvider.get());
        ((File) puzzles.buffer).mkdirs();
        adapter = new SudokuAdapter(this, puzzles);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        // Returning true consumes the long press, so no ordinary click follows it.
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            toggle(position);
            return true;
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Outside the selection mode, a plain press does nothing.
            if (actionMode != null) {
                toggle(position);
            }
        });
        setContentView(list);
    }

    public void toggle(int position) {
        // The row position is turned into the item's id, and the id is what selectedItems holds.
        int id = adapter.ids.get(position);
        // When remove finds nothing to remove, the id is added instead, so each call flips that
        // id's membership.
        if (!adapter.selectedItems.remove(id)) {
            adapter.selectedItems.add(id);
        }
        // Redraws the rows so the changed selection shows.
        adapter.notifyDataSetChanged();
        // The action mode is created on the first toggle only, and later toggles reuse it.
        if (actionMode == null) {
            actionMode = new FrameworkActionMode(this, new CallbackAdapter(this, 0));
        }
    }
}
