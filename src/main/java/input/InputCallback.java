/*
 * A callback for committed content, given its info, flags and an options bundle, that returns a
 * boolean.
 */
package input;

import android.os.Bundle;

import content.ContentInfoHolder;

public interface InputCallback {
    boolean onCommitContent(ContentInfoHolder info, int flags, Bundle opts);
}
