/*
 * Backs a list of saved puzzles by id. reload fetches the ids from the FragmentHelper, sorts them
 * in ascending order, and notifies the list, while selectedItems marks the ids drawn with a
 * highlight.
 */
package sudokulist;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import app.fragment.FragmentHelper;

public final class SudokuAdapter extends BaseAdapter {
    public final Context context;
    public final FragmentHelper puzzles;
    public final ArrayList<Integer> ids = new ArrayList<>();
    public final HashSet<Integer> selectedItems = new HashSet<>();

    public SudokuAdapter(Context context, FragmentHelper puzzles) {
        this.context = context;
        this.puzzles = puzzles;
        // The list is filled at construction, so it has rows before it is first shown.
        reload();
    }

    public void reload() {
        ids.clear();
        ids.addAll(puzzles.listSavedIds());
        Collections.sort(ids);
        notifyDataSetChanged();
    }

    // The puzzle folder is the helper's buffer.
    public File fileOf(int id) {
        // Example: id 12 maps to sudoku_12.xml.
        return new File((File) puzzles.buffer, "sudoku_" + id + ".xml");
    }

    @Override
    public int getCount() {
        return ids.size();
    }

    @Override
    public Object getItem(int position) {
        return ids.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the id itself, so a row keeps its item id when reload reorders the list or drops
        // other rows.
        return ids.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused; any other view type is replaced with a new one.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int id = ids.get(position);
        view.setText(String.valueOf(id));
        view.setBackgroundColor(selectedItems.contains(id) ? 0xFF90CAF9 : Color.TRANSPARENT);
        return view;
    }
}
