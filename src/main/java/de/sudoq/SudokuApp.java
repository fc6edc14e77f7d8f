package de.sudoq;

import android.app.Application;

import app.di.AppComponent;
import app.di.ComponentHolder;
import app.profile.ProfileManager;
import base.AppContextModule;
import solnenor.data.Messages;
import xml.XmlElement;

// Builds the app's components and makes sure a profile is current: the first one on a fresh install.
public final class SudokuApp extends Application {
    public ComponentHolder holder;

    @Override
    public void onCreate() {
        super.onCreate();
        // The components must exist before any provider is asked, including the one on the next
        // line.
        holder = new ComponentHolder(new AppComponent(new AppContextModule(this)));
        ProfileManager profiles = (ProfileManager) holder.component.profileManagerProvider.get();
        XmlElement index = profiles.profileIndex.readProfilesXml();
        // An index with no entries means no profile exists yet, so one is created. Otherwise the
        // profile named by the current attribute is selected again.
        if (index.children.isEmpty()) {
            profiles.createProfile("Player");
        } else {
            profiles.selectProfile(Messages.getIntAttribute(index, "current"));
        }
    }
}
