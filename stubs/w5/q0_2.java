// Stand-in for the Kotlin compiler's ValueParameterDescriptor (minified w5.q0).
package w5;

import app.names.SimpleName;

public final class q0_2 {
    public final SimpleName name;
    public final m7.w_2 type;

    public q0_2(SimpleName name, m7.w_2 type) {
        this.name = name;
        this.type = type;
    }

    public m7.w_2 b() {
        return type;
    }
}
