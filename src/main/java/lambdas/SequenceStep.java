/*
 * Runs the step chosen by kind. Any kind other than 4 throws IllegalStateException, and the
 * message names the kind.
 */
package lambdas;

import kotlin.jvm.functions.Function1;

public final class SequenceStep implements Function1 {
    public final int kind;

    public SequenceStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 4:
                // intValue truncates before the one is added, so 2.7 gives 3.
                return ((Number) value).intValue() + 1;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
