/*
 * A property read without a receiver and callable as a Function0, whose getter is narrowed to
 * NoArgGetter.
 */
package app.reflect;

import androidx.annotation.NonNull;

import accessors.NoArgGetter;

import kotlin.jvm.functions.Function0;

public interface NoArgProperty extends PropertyLike, Function0 {
    @NonNull
    NoArgGetter getGetter();
}
