// Stand-in for androidx SupportMenu (minified l.m).
package l;

import android.view.Menu;

public interface m_2 extends Menu {
}
