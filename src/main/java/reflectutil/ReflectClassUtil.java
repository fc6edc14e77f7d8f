package reflectutil;

import app.names.QualifiedName;
import app.names.SimpleName;
import names.ClassId;

public final class ReflectClassUtil {

    private ReflectClassUtil() {
    }

    // Nested classes keep their outer names, joined with dots: a.b.C$D gives package a.b, name C.D.
    public static ClassId getClassId(Class klass) {
        String packageName = klass.getPackageName();
        // An empty package means the whole name is relative; otherwise the package and its
        // following dot are cut off.
        String relativeName = klass.getName().substring(packageName.isEmpty() ? 0 : packageName.length() + 1);
        return new ClassId(new QualifiedName(packageName), new SimpleName(relativeName.replace('$', '.')));
    }
}
