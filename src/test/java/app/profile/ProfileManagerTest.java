/*
 * Drives ProfileManager against temporary folders. It checks profile creation with new ids and the
 * index file's current attribute, selection with observer notice, renaming and persisted slot and
 * flag, failure when the index is missing or a stat attribute is gone, and failure on a folder
 * that does not exist.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import base.XmlIo;
import content.ContentInfoHolder;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import model.GameSetting;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import xml.XmlElement;

public class ProfileManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ProfileManager manager(File dir) {
        ProfileStore store = new ProfileStore(dir);
        // One ProfileStore fills both store roles of the manager.
        return new ProfileManager(dir, store, store);
    }

    private File withIndex() throws IOException {
        File dir = tmp.newFolder();
        try (FileWriter out = new FileWriter(new File(dir, "profiles.xml"))) {
            // An empty profiles root element is all the index needs for creation to work.
            out.write("<profiles/>");
        }
        return dir;
    }

    private XmlElement index(File dir) {
        return new XmlIo(4).read(new File(dir, "profiles.xml"));
    }

    @Test
    public void createsProfilesWithNewIdsAndMakesThemCurrent() throws IOException {
        File dir = withIndex();
        ProfileManager manager = manager(dir);
        // A name with XML special characters must survive the write and read back intact.
        manager.createProfile("Ann & <\"Bo\">");
        File first = new File(dir, "profile_1");
        assertTrue(new File(first, "profile.xml").isFile());
        assertTrue(new File(first, "games").isDirectory());
        assertEquals("games", new XmlIo(4).read(new File(first, "games.xml")).name);
        // Creating a profile also makes it current in the index.
        assertEquals("1", index(dir).getAttribute("current"));

        manager.createProfile("Cy");
        assertEquals(2, manager.getCurrentProfile().id);
        assertEquals("2", index(dir).getAttribute("current"));
        // Ids are handed out in order: the second profile gets 2.
        assertEquals(Arrays.asList(1, 2), manager.profileIndex.listProfileIds());

        ProfileData loaded = manager.profileRepository.loadProfile(1);
        assertEquals("Ann & <\"Bo\">", loaded.name);
        // A new profile has no current game, shown as -1, and default settings and stats, with
        // bestSeconds at 5999.
        assertEquals(-1, loaded.currentGame);
        assertTrue(loaded.gameSettings.isEnabled(GameSetting.markRowColumn));
        assertFalse(loaded.gameSettings.isEnabled(GameSetting.markWrongSymbol));
        assertEquals(5999, ((ContentInfoHolder) loaded.values).getValue(ProfileStat.bestSeconds));
    }

    @Test
    public void createWithoutIndexFails() throws IOException {
        File dir = tmp.newFolder();
        assertThrows(IllegalStateException.class, () -> manager(dir).createProfile("Ann"));
        // Without the index, creation throws before any profile folder is made.
        assertFalse(new File(dir, "profile_1").exists());
    }

    @Test
    public void selectRenameAndSlotPersist() throws IOException {
        File dir = withIndex();
        ProfileManager manager = manager(dir);
        manager.createProfile("Ann");
        manager.createProfile("Bo");
        ArrayList<Object> seen = new ArrayList<>();
        // Added after both creations, so only the later calls can notify it.
        manager.observers.add(seen::add);

        manager.selectProfile(1);
        assertEquals("Ann", manager.getCurrentProfile().name);
        assertEquals("1", index(dir).getAttribute("current"));
        // Selecting notifies each observer once, passing the manager itself.
        assertEquals(Arrays.asList(manager), seen);

        manager.getCurrentProfile().name = "Anna";
        // Writes the edited name of the current profile into the index, in id order.
        manager.renameCurrentProfile();
        assertEquals(Arrays.asList("Anna", "Bo"), manager.profileIndex.listProfileNames());

        manager.setCurrentSlot(7);
        manager.setCurrentFlag(true);
        // After this call, the slot 7 and flag set above are on disk and load back.
        manager.renameCurrentProfile();
        ProfileData loaded = manager.profileRepository.loadProfile(1);
        assertEquals(7, loaded.currentGame);
        assertTrue(loaded.gameSettings.currentFlag);
    }

    @Test
    public void missingStatFailsLoading() throws IOException {
        File dir = withIndex();
        manager(dir).createProfile("Ann");
        File file = new File(dir, "profile_1/profile.xml");
        XmlElement xml = new XmlIo(4).read(file);
        // Attributes are keyed by the stat's enum name, so this drops bestSeconds.
        xml.attributes.remove(ProfileStat.bestSeconds.name());
        new XmlIo(4).write(xml, file);
        // A fresh manager loading that profile fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> manager(dir).selectProfile(1));
    }

    @Test
    public void unwritableFolderStopsTheManager() {
        // Building the store and manager over a folder that does not exist throws.
        assertThrows(IllegalArgumentException.class, () -> manager(new File(tmp.getRoot(), "missing")));
    }
}
