/*
 * Reads and writes profile data under one base directory. profiles.xml lists profiles by id and
 * name, and each profile keeps its own profile.xml inside a profile_<id> folder. loadProfile
 * returns a profile with its stats wrapped in a ContentInfoHolder, while loadProfileShallow
 * returns them as a plain int array. saveProfile turns the holder back into an int array, writes
 * profile.xml, and reads it back through loadProfileShallow to check the stat count. Errors
 * reading or writing profiles.xml are rethrown as IllegalStateException.
 */
package app.profile;

import androidx.annotation.NonNull;

import ui.window.Errors;

import base.XmlIo;

import common.AppSettings;

import enums.EnumList;

import gamesettings.GameSettings;

import xml.XmlElement;

import solnenor.data.Messages;

import content.ContentInfoHolder;

import collections.IterableUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class ProfileStore {
    @NonNull
    public final File baseDir;

    public ProfileStore(@NonNull File baseDir) {
        this.baseDir = baseDir;
    }

    @NonNull
    public final File profileDir(int id) {
        // Example: a base directory "base" and id 3 give "base" + File.separator + "profile_3",
        // resolved against the absolute path.
        return new File(this.baseDir.getAbsolutePath() + File.separator + "profile_" + id);
    }

    @NonNull
    public final ArrayList listProfileIds() {
        XmlElement xml = this.readProfilesXml();
        // Every child of profiles.xml must carry an id attribute, or getClass throws; a
        // non-integer id throws NumberFormatException.
        ArrayList ids = new ArrayList(IterableUtil.collectionSizeOrDefault(xml));
        for (XmlElement child : (ArrayList<XmlElement>) xml.children) {
            String id = child.getAttribute("id");
            id.getClass();
            ids.add(Integer.parseInt(id));
        }
        return ids;
    }

    @NonNull
    public final ArrayList listProfileNames() {
        XmlElement xml = this.readProfilesXml();
        // Names come out in child order, the same order listProfileIds uses, so the two lists line
        // up when read from an unchanged file.
        ArrayList names = new ArrayList(IterableUtil.collectionSizeOrDefault(xml));
        for (XmlElement child : (ArrayList<XmlElement>) xml.children) {
            String name = child.getAttribute("name");
            name.getClass();
            names.add(name);
        }
        return names;
    }

    @NonNull
    public final XmlElement readProfilesXml() {
        try {
            // the reader may throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            XmlIo reader = new XmlIo(4);
            XmlElement profiles = reader.read(new File(this.baseDir, "profiles.xml"));
            // A null result from the reader is turned into a NullPointerException here instead of
            // being returned.
            profiles.getClass();
            return profiles;

        } catch (IOException e) {
            // The cause is kept, so the underlying read error stays visible in the stack trace.
            throw new IllegalStateException("Something went wrong reading profiles.xml", e);
        }
    }

    @NonNull
    public final ProfileData loadProfile(int id) {
        String path = Messages.concat("profile_", id);
        File dir = new File(this.baseDir, path);
        File filePath = new File(dir, "profile.xml");

        ProfileData data = new ProfileData(id);
        XmlIo reader = new XmlIo(4);
        // Nothing is caught here, so whatever the reader throws reaches the caller without being
        // wrapped.
        XmlElement loaded = reader.read(filePath);
        loaded.getClass();
        data.load(loaded);

        ContentInfoHolder values = new ContentInfoHolder(Objects.requireNonNull((int[]) data.values));
        String name = data.name;
        name.getClass();
        // A second object is built because only the three-argument constructor accepts the holder.
        // The fields copied below overwrite the defaults it sets, such as currentGame -1 and fresh
        // settings.
        ProfileData result = new ProfileData(id, name, values);
        result.currentGame = data.currentGame;
        GameSettings gameSettings = data.gameSettings;
        gameSettings.getClass();
        result.gameSettings = gameSettings;
        AppSettings appSettings = data.appSettings;
        appSettings.getClass();
        result.appSettings = appSettings;
        return result;
    }

    @NonNull
    public final ProfileData loadProfileShallow(int id) {
        String path = Messages.concat("profile_", id);
        File dir = new File(this.baseDir, path);
        File filePath = new File(dir, "profile.xml");

        ProfileData data = new ProfileData(id);
        XmlIo reader = new XmlIo(4);
        XmlElement loaded = reader.read(filePath);
        loaded.getClass();
        data.load(loaded);
        return data;
    }

    public final void writeProfilesXml(@NonNull XmlElement xml) {
        try {
            XmlIo writer = new XmlIo(4);
            writer.write(xml, new File(this.baseDir, "profiles.xml"));

        } catch (IOException e) {
            // Write errors become IllegalStateException with the cause attached.
            throw new IllegalStateException("Something went wrong writing profiles.xml", e);
        }
    }

    public final void saveProfile(@NonNull ProfileData profile) {
        // collect the profile's stored values as ints
        EnumList stats = ProfileStat.entries;
        int[] values = new int[stats.values.length];
        for (int i = 0, l = stats.getSize(); i < l; ++i) {
            // profile.values must be a ContentInfoHolder here; the int-array form returned by
            // loadProfileShallow fails this cast.
            values[i] = ((ContentInfoHolder) profile.values).getValue((ProfileStat) stats.get(i));
        }

        int id = profile.id;
        int currentGame = profile.currentGame;
        String name = profile.name;
        GameSettings gameSettings = profile.gameSettings;
        AppSettings appSettings = profile.appSettings;

        name.getClass();
        gameSettings.getClass();
        appSettings.getClass();

        // The copy shares the profile's settings objects by reference but holds the values as an
        // int array, the form toXml needs.
        ProfileData copy = new ProfileData(id);
        copy.currentGame = currentGame;
        copy.name = name;
        copy.gameSettings = gameSettings;
        copy.values = values;
        copy.appSettings = appSettings;

        try {
            File filePath = this.profileDir(id);

            // write to disk and load again to ensure validation
            File file = new File(filePath, "profile.xml");
            XmlElement xml = copy.toXml();
            new XmlIo(4).write(xml, file);
            // Reading the file back reparses what was just written, so a missing or unparsable
            // stat attribute throws from load.
            ProfileData reloaded = this.loadProfileShallow(id);

            int[] array = (int[]) reloaded.values;
            array.getClass();
            // load sizes the array from ProfileStat.entries, so the lengths match whenever the
            // read succeeds. A mismatch calls Errors.failRequirement and returns.
            if (array.length != stats.getSize()) {
                Errors.failRequirement("Failed requirement.");
                return;
            }

            // Each check below throws NullPointerException if the reloaded field is null.
            reloaded.name.getClass();
            new GameSettings(1);
            reloaded.gameSettings.getClass();
            reloaded.appSettings.getClass();

        } catch (IOException e) {
            // Errors writing profile.xml become IllegalArgumentException, unlike writeProfilesXml,
            // which throws IllegalStateException.
            throw new IllegalArgumentException("Something went wrong when writing xml", e);
        }
    }
}
