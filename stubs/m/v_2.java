// Stand-in for the Kotlin compiler's binary annotation loader (minified m.v): opens a record store per record read.
package m;

import app.names.SimpleName;
import app.names.QualifiedName;
import java.util.List;

import names.ClassId;
import profile.ProfileStore;

public final class v_2 {
    public static final ClassId CONTAINER = new ClassId(new QualifiedName("kotlin.jvm.internal"), new SimpleName("RepeatableContainer"));
    public static final ClassId METADATA = new ClassId(new QualifiedName("kotlin"), new SimpleName("Metadata"));
    public final w5.a0_2 j;

    public v_2(w5.a0_2 module) {
        j = module;
    }

    public ProfileStore u(ClassId pattern, t5.k0 source, List result) {
        return new ProfileStore(this, new w5.z_2(pattern), pattern, result);
    }

    // The metadata record is read elsewhere, so it gets no store.
    public ProfileStore v(ClassId pattern, t5.k0 source, List result) {
        return METADATA.equals(pattern) ? null : u(pattern, source, result);
    }

    public boolean t(ClassId pattern) {
        return CONTAINER.equals(pattern);
    }
}
