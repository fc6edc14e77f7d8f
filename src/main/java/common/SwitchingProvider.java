/*
 * One Provider class serves several of the component's slots by switching on its id. Each get call
 * builds a new object. Case 0 first asks the component's store provider, so it depends on case 2's
 * wiring.
 */
package common;

import java.io.File;

import app.di.AppComponent;
import app.profile.ProfileStore;
import app.profile.ProfileManager;
import config.GameConfig;
import inject.Provider;
import xml.XmlElement;

// Builds what AppComponent's providers hand out: 0 the profile manager, 1 the game config, 2 the
// profile store over the profiles folder, whose index is created when missing.
public final class SwitchingProvider implements Provider {
    public final AppComponent component;
    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                ProfileStore store = (ProfileStore) component.profileStoreProvider.get();
                // The one store object fills both the second and third constructor arguments, next
                // to its base folder.
                return new ProfileManager(store.baseDir, store, store);
            case 1:
                return new GameConfig();
            case 2:
                File dir = new File(component.app.context.getFilesDir(), "profiles");
                ProfileStore profiles = new ProfileStore(dir);
                // mkdirs is true only for a newly created folder. For an existing folder, the
                // short-circuit checks for profiles.xml, so an empty index is written whenever
                // that file is absent.
                if (dir.mkdirs() || !new File(dir, "profiles.xml").exists()) {
                    profiles.writeProfilesXml(new XmlElement("profiles"));
                }
                return profiles;
            default:
                // Any id other than 0, 1 or 2 throws an AssertionError carrying the id.
                throw new AssertionError(id);
        }
    }
}
