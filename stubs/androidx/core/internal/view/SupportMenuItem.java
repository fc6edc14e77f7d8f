// Stand-in for androidx.core.internal.view.SupportMenuItem.
package androidx.core.internal.view;

import android.view.MenuItem;

public interface SupportMenuItem extends MenuItem {
}
