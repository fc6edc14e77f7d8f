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
    public final Provider gameStore;
    @NonNull
    public final Provider profileStore;
    @NonNull
    public final Provider settingsStore;

    /**
     * SwitchingProvider index 0 backs gameStore, 1 backs profileStore and 2 backs settingsStore.
     * self is assigned before the providers receive this.
     */
    public AppComponent(@NonNull AppContextModule app) {
        this.self = this;
        this.app = app;
        this.gameStore = CachedProvider.of(new SwitchingProvider(this, 0));
        this.profileStore = CachedProvider.of(new SwitchingProvider(this, 1));
        this.settingsStore = CachedProvider.of(new SwitchingProvider(this, 2));
    }

    @NonNull
    public final GameHistory createGameStore() {
        ProfileManager profiles = (ProfileManager) this.gameStore.get();
        GameStorage storage = this.createProfileStore();
        ProfileManager profiles1 = (ProfileManager) this.gameStore.get();
        return new GameHistory(profiles, storage, new GameStorage(new File(profiles1.getProfileDir(), "games"), 19, new File(profiles1.getProfileDir(), "games.xml")), (GameConfig) this.profileStore.get());
    }

    @NonNull
    public final GameStorage createProfileStore() {
        ProfileManager profiles = (ProfileManager) this.gameStore.get();
        return new GameStorage(profiles.profilesDir, profiles.getCurrentProfile().id, (GameConfig) this.profileStore.get());
    }
}
