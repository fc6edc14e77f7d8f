/*
 * Holds one profile's id, name, current game, game settings, app settings and a stat table, and
 * converts it to and from a "profile" XML element. load reads the settings from child elements and
 * one integer attribute per ProfileStat. toXml writes them back in the same shape, naming each
 * attribute after its enum constant. The values field holds a ContentInfoHolder after the
 * three-argument constructor and an int array indexed by stat ordinal after load. Callers must
 * cast it to whichever form it currently holds.
 */
package app.profile;

import androidx.annotation.NonNull;

import common.AppSettings;

import kotlin.jvm.internal.Intrinsics;
import jvm.IndexedIterator;

import gamesettings.ClassResolver;
import gamesettings.GameSettings;

import enums.EnumList;

import solnenor.data.Messages;

import content.ContentInfoHolder;

import xml.XmlAttribute;
import xml.XmlElement;

import java.util.ArrayList;

public final class ProfileData {
    public final int id;
    @NonNull
    public String name;
    public int currentGame;
    @NonNull
    public GameSettings gameSettings;
    @NonNull
    public AppSettings appSettings;
    @NonNull
    public Object values;

    public ProfileData(int id, @NonNull String name, @NonNull ContentInfoHolder savedValues) {
        name.getClass();

        this.id = id;
        this.name = name;
        this.values = savedValues;
        // currentGame starts at -1 here, while the one-argument constructor leaves it at 0.
        this.currentGame = -1;
        this.gameSettings = new GameSettings(1);
        this.appSettings = new AppSettings();
    }

    /**
     * name and values stay null until load fills them, so load must run before toXml or any read
     * of those fields.
     */
    public ProfileData(int id) {
        this.id = id;
        this.gameSettings = new GameSettings(1);
        this.appSettings = new AppSettings();
    }

    public void load(@NonNull XmlElement xml) {
        this.currentGame = Messages.getIntAttribute(xml, "currentGame");
        this.name = xml.getAttribute("name");

        // Children with other names are ignored; if a settings child appears twice, the later one
        // wins.
        for (XmlElement child : (ArrayList<XmlElement>) xml.children) {
            // game settings
            if (Intrinsics.areEqual(child.name, "gameSettings")) {
                GameSettings input = new GameSettings(0);
                input.load(child);
                // The parsed settings are passed through ClassResolver.fromParsed rather than kept
                // as read.
                this.gameSettings = ClassResolver.fromParsed(input);
            }

            if (Intrinsics.areEqual(child.name, "appSettings")) {
                boolean debug = Boolean.parseBoolean(child.getAttribute("debug"));
                String lang = child.getAttribute("language");
                // A missing language falls back to "system"; a missing debug attribute parses as
                // false, since Boolean.parseBoolean(null) returns false.
                if (lang == null)  lang = "system";

                AppSettings input = new AppSettings();
                input.debug = debug;
                input.language = lang;

                this.appSettings = input;
            }
        }

        EnumList stats = ProfileStat.entries;
        // This replaces any earlier values, including a ContentInfoHolder, with a fresh int array
        // with one slot per ProfileStat entry.
        this.values  = new int[stats.values.length];

        IndexedIterator iter = new IndexedIterator(stats, 2);
        while (iter.hasNext()) {
            ProfileStat stat = (ProfileStat) iter.next();
            int[] array = (int[]) this.values;
            array.getClass();
            String value = xml.getAttribute(stat.name());
            // A missing stat attribute throws NullPointerException here; a non-numeric one throws
            // NumberFormatException in Integer.parseInt.
            value.getClass();
            array[stat.ordinal()] = Integer.parseInt(value);
        }
    }

    @NonNull
    public final XmlElement toXml() {
        XmlElement xml = new XmlElement("profile");
        String value = String.valueOf(this.id);
        xml.addAttribute(new XmlAttribute("id", value));
        value = String.valueOf(this.currentGame);
        xml.addAttribute(new XmlAttribute("currentGame", value));
        value = this.name;
        value.getClass();
        xml.addAttribute(new XmlAttribute("name", value));
        // The game settings element is added as the first child, before appSettings.
        xml.children.add(ClassResolver.forSettings(this.gameSettings).toElement());

        EnumList stats = ProfileStat.entries;
        stats.getClass();

        IndexedIterator iter = new IndexedIterator(stats, 2);
        while (iter.hasNext()) {
            ProfileStat stat = (ProfileStat) iter.next();
            String key = stat.name();
            // toXml needs values in int-array form; a ContentInfoHolder in this field fails the
            // cast with ClassCastException.
            int[] array = (int[]) this.values;
            array.getClass();
            // Each value is written as decimal text; for example, a stat holding 42 becomes an
            // attribute with the value "42".
            String text = "" + array[stat.ordinal()];
            xml.addAttribute(new XmlAttribute(key, text));
        }

        AppSettings settings = this.appSettings;
        settings.getClass();
        boolean debug = settings.debug;
        String lang = settings.language;
        XmlElement child = new XmlElement("appSettings");
        child.addAttribute(new XmlAttribute("debug", debug));
        child.addAttribute(new XmlAttribute("language", lang));
        xml.children.add(child);

        return xml;
    }
}
