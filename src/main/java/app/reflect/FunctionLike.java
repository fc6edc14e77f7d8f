/*
 * Joins ClassLike and FunctionType into one type with no members of its own.
 */
package app.reflect;

import lang.FunctionType;

public interface FunctionLike extends ClassLike, FunctionType {}
