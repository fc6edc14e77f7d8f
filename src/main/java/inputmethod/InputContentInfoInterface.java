/*
 * Abstracts committed content: its description, URIs, underlying object and permission request.
 */
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoInterface {

    ClipDescription getDescription();

    Object getInfo();

    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();
}
