// Stand-in for the Kotlin compiler's NotFoundClasses.ClassRequest (minified t5.b0): a class id and type parameter counts.
package t5;

import java.util.List;

import names.ClassId;

public final class b0_2 {
    public final ClassId a;
    public final List b;

    public b0_2(ClassId classId, List typeParameterCounts) {
        a = classId;
        b = typeParameterCounts;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b0_2 && ((b0_2) other).a.equals(a) && ((b0_2) other).b.equals(b);
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b.hashCode();
    }
}
