// Stand-in for a minified lambda (k7.j): kind 0 lists the enum entry names of the helper's class.
package k7;

import java.util.LinkedHashSet;
import java.util.Map;

import app.fragment.FragmentHelper;
import kotlin.jvm.functions.Function0;

public final class j_2 implements Function0 {
    public final FragmentHelper a;
    public final int kind;

    public j_2(FragmentHelper helper, int kind, k_2 context) {
        a = helper;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0)
            throw new IllegalStateException("kind " + kind);
        return new LinkedHashSet(((Map) a.target).keySet());
    }
}
