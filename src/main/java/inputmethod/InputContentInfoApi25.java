/*
 * Adapts the platform InputContentInfo to InputContentInfoInterface, and each method forwards to
 * the wrapped instance. It can wrap an existing platform object or build a new one from a content
 * URI, description and link URI. getInfo returns the wrapped object, so callers can reach the
 * platform type again.
 */
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoApi25 implements InputContentInfoInterface {
    public final InputContentInfo info;

    /**
     * platformInfo must be an InputContentInfo, or the cast throws ClassCastException.
     */
    public InputContentInfoApi25(Object platformInfo) {
        info = (InputContentInfo) platformInfo;
    }

    public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final ClipDescription getDescription() {
        return info.getDescription();
    }

    @Override
    public final Object getInfo() {
        return info;
    }

    @Override
    public final Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public final void requestPermission() {
        // Asks the platform to grant temporary read access to the content URI before it is opened.
        info.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return info.getLinkUri();
    }
}
