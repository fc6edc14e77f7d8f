package sudokulist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public final class SudokuAdapter extends BaseAdapter {
    public final Context context;
    public final File folder;
    public final ArrayList<Integer> ids = new ArrayList<>();
    public final HashSet<Integer> selectedItems = new HashSet<>();

    public SudokuAdapter(Context context, File folder) {
        this.context = context;
        this.folder = folder;
        reload();
    }

    // Lists the ids of the folder's "sudoku_<id>.xml" files.
    public void reload() {
        ids.clear();
        String[] names = folder.list();
        if (names != null) {
            for (String name : names) {
                if (name.startsWith("sudoku_") && name.endsWith(".xml")) {
                    ids.add(Integer.parseInt(name.substring(7, name.length() - 4)));
                }
            }
        }
        Collections.sort(ids);
        notifyDataSetChanged();
    }

    public File fileOf(int id) {
        return new File(folder, "sudoku_" + id + ".xml");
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
        return ids.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int id = ids.get(position);
        view.setText(String.valueOf(id));
        view.setBackgroundColor(selectedItems.contains(id) ? 0xFF90CAF9 : 0x00000000);
        return view;
    }
}
