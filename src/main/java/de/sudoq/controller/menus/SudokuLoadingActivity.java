package de.sudoq.controller.menus;

import android.app.Activity;

import actionmode.ActionModeHandle;
import sudokulist.SudokuAdapter;

public class SudokuLoadingActivity extends Activity {
    public SudokuAdapter adapter;
    public ActionModeHandle actionMode;
}
