// Stand-in for a minified lambda (t5.a0): kind 0 makes a package fragment for a name, kind 1 a class for a request.
package t5;

import app.fragment.FragmentHelper;
import kotlin.jvm.functions.Function1;

public final class a0_2 implements Function1 {
    public final FragmentHelper a;
    public final int kind;

    public a0_2(FragmentHelper helper, int kind) {
        a = helper;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        switch (kind) {
            case 0:
                return new w5.f_2(key);
            case 1:
                return new w5.z_2(((b0_2) key).a);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
