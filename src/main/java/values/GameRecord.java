/*
 * Immutable holder for a single SavedGame, read through its public game field.
 */
package values;

import saves.SavedGame;

public final class GameRecord {
    public final SavedGame game;

    public GameRecord(SavedGame game) {
        this.game = game;
    }
}
