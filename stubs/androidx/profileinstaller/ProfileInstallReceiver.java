// Stand-in for androidx.profileinstaller.ProfileInstallReceiver: receives install requests; no profiles are compiled here.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * Empty here; androidx acts on each install action.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
