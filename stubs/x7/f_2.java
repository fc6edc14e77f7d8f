// Stand-in for the Kotlin compiler's NameResolverUtil (minified x7.f): t reads a class id, A a simple name.
package x7;

import app.names.QualifiedName;
import app.names.SimpleName;
import names.ClassId;

public final class f_2 {
    // "a/b/C" gives package a.b and name C.
    public static ClassId t(t6.h names, int index) {
        String name = names.a[index];
        int slash = name.lastIndexOf('/');
        return new ClassId(new QualifiedName(name.substring(0, Math.max(slash, 0)).replace('/', '.')), new SimpleName(name.substring(slash + 1)));
    }

    public static SimpleName A(t6.h names, int index) {
        return new SimpleName(names.a[index]);
    }
}
