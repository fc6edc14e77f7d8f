/*
 * Keeps a Boolean per GameSetting in an EnumMap plus a currentFlag. It reads them from, and writes
 * them to, XML attributes named after each setting.
 */
package gamesettings;

import model.GameSetting;

import xml.XmlAttribute;
import xml.XmlElement;

import java.util.EnumMap;

// Kind 1 starts with every setting off; kind 0 is empty and gets filled by load.
public final class GameSettings {
    public final int kind;
    public final EnumMap<GameSetting, Boolean> flagMap = new EnumMap<>(GameSetting.class);
    public boolean currentFlag;

    public GameSettings(int kind) {
        this.kind = kind;
        if (kind == 1) {
            for (GameSetting setting : GameSetting.values()) {
                flagMap.put(setting, false);
            }
        }
    }

    public boolean isEnabled(GameSetting setting) {
        // A missing or null entry counts as off, so kind 0 reads all off until load fills it.
        return Boolean.TRUE.equals(flagMap.get(setting));
    }

    public void load(XmlElement xml) {
        for (GameSetting setting : GameSetting.values()) {
            String value = xml.getAttribute(setting.name());
            // Settings absent from the XML keep their previous value.
            if (value != null) {
                flagMap.put(setting, Boolean.parseBoolean(value));
            }
        }
        // A missing attribute, or any value other than "true" in any case, parses as false.
        currentFlag = Boolean.parseBoolean(xml.getAttribute("currentFlag"));
    }

    public XmlElement toElement() {
        XmlElement xml = new XmlElement("gameSettings");
        for (GameSetting setting : GameSetting.values()) {
            // Writes every setting, including unset ones as false, so reloading fills every key.
            xml.addAttribute(new XmlAttribute(setting.name(), isEnabled(setting)));
        }
        xml.addAttribute(new XmlAttribute("currentFlag", currentFlag));
        return xml;
    }
}
