// Stand-in for the Kotlin compiler's binary annotation loader (minified m.v): opens a record store per record read.
package m;

import java.util.List;

import names.RecordPattern;
import profile.ProfileStore;

public final class v_2 {
    public static final RecordPattern CONTAINER = new RecordPattern("kotlin.jvm.internal", "RepeatableContainer");
    public static final RecordPattern METADATA = new RecordPattern("kotlin", "Metadata");
    public final w5.a0_2 j;

    public v_2(w5.a0_2 module) {
        j = module;
    }

    public ProfileStore u(RecordPattern pattern, t5.k0 source, List result) {
        return new ProfileStore(this, new w5.z_2(pattern), pattern, result);
    }

    // The metadata record is read elsewhere, so it gets no store.
    public ProfileStore v(RecordPattern pattern, t5.k0 source, List result) {
        return METADATA.equals(pattern) ? null : u(pattern, source, result);
    }

    public boolean t(RecordPattern pattern) {
        return CONTAINER.equals(pattern);
    }
}
