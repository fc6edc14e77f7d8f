package app.reflect;

import androidx.annotation.NonNull;

import accessors.NoArgGetter;

import functions.ProviderFactory;

/**
 * Property read without a receiver, since its getter takes no arguments.
 */
public interface NoArgProperty extends PropertyLike, ProviderFactory {
    @NonNull
    NoArgGetter getGetter();
}
