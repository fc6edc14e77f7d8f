/*
 * Something that reports its type as a SimpleKotlinType.
 */
package app.descriptors;

import types.SimpleKotlinType;

public interface TypedElement {
    SimpleKotlinType getType();
}
