/*
 * Puts the injector interfaces of many screens and tools onto one object that keeps the
 * AppComponent passed in. The class declares no methods of its own, so that component is its only
 * state, and every injector role it fills reaches the same component.
 */
package app.di;

import androidx.annotation.NonNull;

import components.GeneratedComponent;

import screens.AboutInjector;
import screens.HistoryInjector;
import screens.HomeInjector;
import screens.OptionsInjector;
import screens.PlayInjector;
import screens.ProfilesInjector;

import injectors.EditorInjector;
import injectors.ExportInjector;
import injectors.ImportInjector;
import injectors.PreviewInjector;

import app.sudoku.actiontree.ActionTreeInjector;

public final class ComponentHolder implements
        GeneratedComponent,
        HomeInjector,
        PlayInjector,
        OptionsInjector,
        ProfilesInjector,
        HistoryInjector,
        AboutInjector,
        EditorInjector,
        ImportInjector,
        ExportInjector,
        PreviewInjector,
        ActionTreeInjector {

    /**
     * Set once in the constructor and never replaced, so every injector role shares this one
     * AppComponent.
     */
    @NonNull
    public final AppComponent component;

    public ComponentHolder(@NonNull AppComponent component) {
        this.component = component;
    }
}
