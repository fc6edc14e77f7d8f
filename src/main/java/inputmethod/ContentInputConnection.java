/*
 * Wraps an InputConnection and offers committed content to a callback first. On API 25 and later,
 * a non-null info is wrapped as InputContentInfoApi25 inside a ContentInfoHolder. If the callback
 * returns true the content counts as handled; otherwise the wrapped connection receives the
 * original arguments.
 */
package inputmethod;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import content.ContentInfoHolder;

import input.InputCallback;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final InputCallback callback;

    public ContentInputConnection(InputConnection target, InputCallback callback) {
        // Passing false makes the wrapper non-mutable, so its target cannot be changed with
        // setTarget.
        super(target, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
        ContentInfoHolder inputInfo = null;
        // On older releases, or when info is null, the callback receives null.
        if (info != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            inputInfo = new ContentInfoHolder(new InputContentInfoApi25(info), 7);
        }
        if (callback.onCommitContent(inputInfo, flags, opts)) {
            return true;
        }
        return super.commitContent(info, flags, opts);
    }
}
