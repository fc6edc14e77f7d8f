// Stand-in for androidx.appcompat.widget.Toolbar: a frame holding its menu providers and item listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

import fragment.ProviderEntry;
import widget.ToolbarItemListener;

/**
 * AppCompat's Toolbar extends ViewGroup.
 */
public class Toolbar extends FrameLayout {
    public final MenuHost mMenuHostHelper = new MenuHost();
    public ToolbarItemListener mOnMenuItemClickListener;

    public Toolbar(Context context) {
        super(context);
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<ProviderEntry> providers = new CopyOnWriteArrayList<>();
    }
}
