// Stand-in for androidx SupportMenuItem (minified j0.a).
package j0;

import android.view.MenuItem;

public interface a_2 extends MenuItem {
}
