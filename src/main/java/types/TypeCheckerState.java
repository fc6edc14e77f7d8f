/*
 * Bundles what a type check runs with: two flags that let error or stub types match anything, the
 * type-system context, the preparator and the refiner. All fields are final, so a state is fixed
 * once built.
 */
package types;

import types.checker.TypePreparator;
import types.checker.TypeRefiner;
import types.checker.TypeSystemContext;

public final class TypeCheckerState {
    public final boolean errorTypeEqualsToAnything;
    public final boolean stubTypeEqualsToAnything;
    public final TypeSystemContext context;
    public final TypePreparator preparator;
    public final TypeRefiner refiner;

    public TypeCheckerState(boolean errorTypeEqualsToAnything, boolean stubTypeEqualsToAnything, TypeSystemContext context,
                            TypePreparator preparator, TypeRefiner refiner) {
        this.errorTypeEqualsToAnything = errorTypeEqualsToAnything;
        this.stubTypeEqualsToAnything = stubTypeEqualsToAnything;
        this.context = context;
        this.preparator = preparator;
        this.refiner = refiner;
    }
}
