/*
 * Tests ContentInputConnection, which wraps an input connection and offers committed content to a
 * callback first. The callback gets a ContentInfoHolder of kind 7 whose data exposes the original
 * InputContentInfo. When the callback returns false, the call goes on to the wrapped connection.
 * Both add to the shared seen list, so its order shows who handled each call.
 */
package inputmethod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputContentInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import content.ContentInfoHolder;

@RunWith(RobolectricTestRunner.class)
public class ContentInputConnectionTest {
    private final List<Object> seen = new ArrayList<>();
    /**
     * The wrapped connection records the raw info it receives and accepts it.
     */
    private final BaseInputConnection wrapped = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), false) {
        @Override
        public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
            seen.add(info);
            return true;
        }
    };
    private final InputContentInfo info = new InputContentInfo(Uri.parse("content://x/1"), new ClipDescription("img", new String[]{"image/png"}));

    @Test
    public void callbackGetsContentFirst() {
        ContentInputConnection connection = new ContentInputConnection(wrapped, (holder, flags, opts) -> {
            seen.add(holder);
            return true;
        });
        // The callback accepts, so there is only one entry and the wrapped connection is never
        // reached.
        assertTrue(connection.commitContent(info, 0, null));
        assertEquals(1, seen.size());
        ContentInfoHolder holder = (ContentInfoHolder) seen.get(0);
        assertEquals(7, holder.kind);
        // The holder's data is an InputContentInfoApi25 that returns the same info object and its
        // content URI.
        assertSame(info, ((InputContentInfoApi25) holder.data).getInfo());
        assertEquals(Uri.parse("content://x/1"), ((InputContentInfoApi25) holder.data).getContentUri());
    }

    @Test
    public void declinedContentFallsThrough() {
        ContentInputConnection connection = new ContentInputConnection(wrapped, (holder, flags, opts) -> {
            seen.add(holder);
            return false;
        });
        // A declined commit falls through to the wrapped connection, and that connection's true
        // becomes the result. For the info, the callback sees a holder and the wrapped connection
        // sees the info itself; for a null info, both see null.
        assertTrue(connection.commitContent(info, 0, null));
        assertTrue(connection.commitContent(null, 0, null));
        assertEquals(4, seen.size());
        assertSame(info, seen.get(1));
        assertNull(seen.get(2));
        assertNull(seen.get(3));
    }
}
