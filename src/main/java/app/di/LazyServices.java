/*
 * Pairs an owning AppComponent with a provider that wraps a new LifecycleFactory in
 * CachedProvider. Each LazyServices therefore holds its own provider rather than one taken from
 * the owner.
 */
package app.di;

import androidx.annotation.NonNull;

import components.GeneratedComponent;

import inject.CachedProvider;
import inject.Provider;

import managers.ActivityBuilderEntryPoint;
import managers.RetainedLifecycleEntryPoint;

import retained.LifecycleFactory;

public final class LazyServices implements ActivityBuilderEntryPoint, RetainedLifecycleEntryPoint, GeneratedComponent {

    @NonNull
    public final AppComponent owner;

    @NonNull
    public final Provider service;

    public LazyServices(@NonNull AppComponent owner) {
        this.owner = owner;
        this.service = CachedProvider.of(new LifecycleFactory());
    }
}
