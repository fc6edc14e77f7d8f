/*
 * Holds one Android Context, given at construction.
 */
package base;

import android.content.Context;

public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
