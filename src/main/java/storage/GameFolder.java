package storage;

import java.io.File;

import config.GameConfig;

// The puzzle folder a game is started from.
public final class GameFolder {
    public final File dir;
    /**
     * Passed along with dir when a solved puzzle is saved back here.
     */
    public final GameConfig config;

    public GameFolder(File dir, GameConfig config) {
        this.dir = dir;
        this.config = config;
    }
}
