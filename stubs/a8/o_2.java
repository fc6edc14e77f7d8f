// Stand-in for a minified lambda class (a8.o): kind 2 makes an empty candidate set, kind 5 gives the next int.
package a8;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import sudoku.model.CandidateSet;

public final class o_2 implements Function0, Function1 {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2)
            throw new IllegalStateException("kind " + kind);
        return new CandidateSet();
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 5)
            throw new IllegalStateException("kind " + kind);
        return ((Number) value).intValue() + 1;
    }
}
