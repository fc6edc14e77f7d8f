/*
 * Client callbacks for each stage of an action mode's life, each given the ActionModeHandle it
 * concerns.
 */
package actionmode;

import android.view.Menu;
import android.view.MenuItem;

public interface ModeCallback {
    boolean onCreateMode(ActionModeHandle mode, Menu menu);

    boolean onPrepareMode(ActionModeHandle mode, Menu menu);

    boolean onModeItemClicked(ActionModeHandle mode, MenuItem item);

    void onDestroyMode(ActionModeHandle mode);
}
