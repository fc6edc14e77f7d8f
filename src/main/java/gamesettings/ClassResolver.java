package gamesettings;

public final class ClassResolver {
    private ClassResolver() {
    }

    // Settings read from xml, over the defaults for those the file leaves out.
    public static GameSettings fromParsed(GameSettings parsed) {
        // Kind 1 starts with every setting off, so settings absent from parsed stay false.
        GameSettings settings = new GameSettings(1);
        settings.flagMap.putAll(parsed.flagMap);
        settings.currentFlag = parsed.currentFlag;
        return settings;
    }

    public static GameSettings forSettings(GameSettings settings) {
        // Returns the same instance, not a copy.
        return settings;
    }
}
