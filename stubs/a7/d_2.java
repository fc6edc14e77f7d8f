// Stand-in for a minified lambda (a7.d): kind 6 makes the class of a named enum entry, or null.
package a7;

import java.util.Map;

import app.fragment.FragmentHelper;
import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    public final FragmentHelper a;
    public final int kind;

    public d_2(FragmentHelper helper, int kind) {
        a = helper;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        if (kind != 6)
            throw new IllegalStateException("kind " + kind);
        return ((Map) a.target).containsKey(name) ? new w5.z_2(name) : null;
    }
}
