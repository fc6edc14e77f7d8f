/*
 * Checks, under Robolectric, which ByteKeys table DatabaseConfig picks for a faked SDK level. It
 * also checks that postEvent passes results to the callback only through the supplied executor,
 * and that copies made with copyWith look keys up through their chain of parents.
 */
package support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Build;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import collections.EmptyList;
import model.MigrationInfo;
import profile.DatabaseCallback;
import storage.ByteKeys;

@RunWith(RobolectricTestRunner.class)
public class DatabaseConfigTest {
    /**
     * The callback appends each call here, so the order of the results can be checked.
     */
    private final List<Object> results = new ArrayList<>();
    /**
     * The executor only queues runnables, so the test decides when posted events run.
     */
    private final List<Runnable> queue = new ArrayList<>();
    private final DatabaseCallback callback = new DatabaseCallback() {
        @Override
        public void onDiagnostic() {
            results.add("compressed");
        }

        @Override
        public void onResult(int code, Object data) {
            results.add(code + ":" + data);
        }
    };

    /**
     * Saved when the instance is built, so restoreSdk can undo the SDK_INT that assetConfig
     * overwrites.
     */
    private final int runningSdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", runningSdk);
    }

    private DatabaseConfig assetConfig(int sdk) {
        // SDK_INT is set before the constructor runs, because the key depends on the level at
        // construction.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        return new DatabaseConfig(RuntimeEnvironment.getApplication().getAssets(), queue::add, callback, "base.apk", new File("cur.prof"));
    }

    @Test
    public void tablePerApiAndQueuedEvents() {
        assertNull(assetConfig(runningSdk).key);
        // The expected choices are 25 to forApi24, 27 to forApi27, 30 to forApi28, 33 to forApi31,
        // and null for 23 and for the runner's own level.
        assertSame(ByteKeys.forApi24, assetConfig(25).key);
        assertSame(ByteKeys.forApi27, assetConfig(27).key);
        assertSame(ByteKeys.forApi28, assetConfig(30).key);
        assertNull(assetConfig(23).key);
        DatabaseConfig config = assetConfig(33);
        assertSame(ByteKeys.forApi31, config.key);
        config.postEvent(3, "done");
        // postEvent must not call the callback directly.
        assertEquals(List.of(), results);
        queue.get(0).run();
        // Running the queued task delivers the result as "code:data".
        assertEquals(List.of("3:done"), results);
    }

    @Test
    public void copiesLookUpThroughTheirParents() {
        // Built with an empty list, the root's source is the shared EmptyList instance.
        DatabaseConfig root = new DatabaseConfig(null, null, null, false, List.of(), 0x20);
        assertSame(EmptyList.INSTANCE, root.source);
        DatabaseConfig copy = root.copyWith(List.of(new MigrationInfo(1, 10), new MigrationInfo(2, 20)));
        DatabaseConfig copy2 = copy.copyWith(List.of(new MigrationInfo(1, 11)));
        // copy2 overrides key 1 with 11, key 2 is found in its parent copy, copy still sees 10 for
        // key 1, and key 3 exists nowhere, so it gives null.
        assertEquals(Integer.valueOf(11), copy2.lookup(1));
        assertEquals(Integer.valueOf(20), copy2.lookup(2));
        assertEquals(Integer.valueOf(10), copy.lookup(1));
        assertNull(copy2.lookup(3));
    }
}
