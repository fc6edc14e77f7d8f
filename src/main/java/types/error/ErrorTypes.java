/*
 * Builds error types: create gives a non-nullable one, and each error type gets its own anonymous
 * constructor whose toString formats the kind's message with the parameters. isError reports true
 * for them.
 */
package types.error;

import java.util.Collections;

import types.SimpleKotlinType;
import types.TypeConstructor;

public final class ErrorTypes {

    private ErrorTypes() {
    }

    public static ErrorType create(ErrorTypeKind kind, String[] formatParams) {
        return new ErrorType(kind, formatParams, false);
    }

    public static final class ErrorType extends SimpleKotlinType {
        public final ErrorTypeKind kind;
        public final String[] formatParams;

        public ErrorType(ErrorTypeKind kind, String[] formatParams, boolean nullable) {
            // A fresh constructor per instance compares by identity, so two separately built error
            // types are never equal.
            super(new TypeConstructor() {
                @Override
                public String toString() {
                    return String.format(kind.debugMessage, (Object[]) formatParams);
                }
            }, Collections.emptyList(), nullable);
            this.kind = kind;
            this.formatParams = formatParams;
        }

        @Override
        public boolean isError() {
            return true;
        }
    }
}
