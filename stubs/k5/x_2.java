// Stand-in for the Kotlin compiler's annotation parameter lookup (minified k5.x).
package k5;

import app.names.SimpleName;

public final class x_2 {
    // The parameter of the record class named name, or null.
    public static w5.q0_2 x(SimpleName name, w5.z_2 recordClass) {
        for (w5.q0_2 parameter : recordClass.parameters) {
            if (parameter.name.equals(name))
                return parameter;
        }
        return null;
    }
}
