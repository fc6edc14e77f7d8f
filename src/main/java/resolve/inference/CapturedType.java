/*
 * Models a type built from a captured projection. Constructor wraps the TypeProjectionHandle, and
 * CapturedType pairs that constructor with a capture status and nullability before handing both to
 * SimpleKotlinType.
 */
package resolve.inference;

import java.util.Collections;

import types.SimpleKotlinType;
import types.TypeConstructor;
import types.model.CaptureStatus;
import types.model.CapturedTypeConstructorHandle;
import types.model.CapturedTypeHandle;
import types.model.TypeProjectionHandle;

public final class CapturedType extends SimpleKotlinType implements CapturedTypeHandle {
    public final CaptureStatus status;

    public CapturedType(Constructor constructor, CaptureStatus status, boolean nullable) {
        // Always passes an empty argument list, so only the constructor and nullability vary
        // between instances.
        super(constructor, Collections.emptyList(), nullable);
        this.status = status;
    }

    public static final class Constructor implements TypeConstructor, CapturedTypeConstructorHandle {
        public final TypeProjectionHandle projection;

        public Constructor(TypeProjectionHandle projection) {
            this.projection = projection;
        }

        @Override
        public String toString() {
            // Prints the wrapped projection; a projection that prints as x gives Captured(x).
            return "Captured(" + projection + ")";
        }
    }
}
