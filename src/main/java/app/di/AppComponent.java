/*
 * Wires the app's shared objects. The constructor wraps three SwitchingProvider instances, told
 * apart by index, in CachedProvider. The create methods then pull the profile manager and the game
 * config from those providers to build GameStorage and GameHistory. createGameHistory calls
 * createGameStorage, so both storage objects it builds get their profile manager from the same
 * provider.
 */
package app.di;

import androidx.annotation.NonNull;

import base.AppContextModule;

import common.SwitchingProvider;

import app.profile.ProfileManager;

import components.GeneratedComponent;

import inject.CachedProvider;
import inject.Provider;

import solnenor.data.GameHistory;

import managers.RetainedBuilderEntryPoint;

import config.GameConfig;

import ui.animation.GameStorage;

import java.io.File;

public final class AppComponent implements RetainedBuilderEntryPoint, GeneratedComponent, AppInjector {

    @NonNull
    public final AppContextModule app;

    @NonNull
    public final AppComponent self;

    @NonNull
    public final Provider profileManagerProvider;
    @NonNull
    public final Provider gameConfigProvider;
    @NonNull
    public final Provider profileStoreProvider;

    /**
     * SwitchingProvider index 0 backs profileManagerProvider, 1 backs gameConfigProvider and 2 backs profileStoreProvider.
     * self is assigned before the providers receive this.
     */
    public AppComponent(@NonNull AppContextModule app) {
        this.self = this;
        // app is assigned in the constructor before any provider exists, so a SwitchingProvider
        // that reads it through the component finds it set.
        this.app = app;
        this.profileManagerProvider = CachedProvider.of(new SwitchingProvider(this, 0));
        this.gameConfigProvider = CachedProvider.of(new SwitchingProvider(this, 1));
        this.profileStoreProvider = CachedProvider.of(new SwitchingProvider(this, 2));
    }

    @NonNull
    public final GameHistory createGameHistory() {
        ProfileManager profiles = (ProfileManager) this.profileManagerProvider.get();
        // The first storage comes from createGameStorage and is keyed by the current profile's id
        // under profilesDir. The second is built below over the profile directory's "games" folder
        // and its "games.xml" file.
        GameStorage storage = this.createGameStorage();
        ProfileManager profiles1 = (ProfileManager) this.profileManagerProvider.get();
        // The manager is read from the provider a second time rather than reusing profiles; the
        // game config is the last argument of GameHistory.
        return new GameHistory(profiles, storage, new GameStorage(new File(profiles1.getProfileDir(), "games"), 19, new File(profiles1.getProfileDir(), "games.xml")), (GameConfig) this.gameConfigProvider.get());
    }

    @NonNull
    public final GameStorage createGameStorage() {
        ProfileManager profiles = (ProfileManager) this.profileManagerProvider.get();
        // getCurrentProfile() is dereferenced directly, so a current profile must exist before
        // this is called or a NullPointerException follows.
        return new GameStorage(profiles.profilesDir, profiles.getCurrentProfile().id, (GameConfig) this.gameConfigProvider.get());
    }
}
