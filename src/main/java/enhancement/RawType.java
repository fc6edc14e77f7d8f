/*
 * A FlexibleType between the given lower and upper bounds, adding nothing.
 */
package enhancement;

import types.FlexibleType;
import types.SimpleKotlinType;

public final class RawType extends FlexibleType {
    public RawType(SimpleKotlinType lowerBound, SimpleKotlinType upperBound) {
        super(lowerBound, upperBound);
    }
}
