/*
 * Stored profile counters and times; entries is an EnumList built from values().
 */
package app.profile;

import enums.EnumList;

public enum ProfileStat {
    gamesStarted,
    gamesSolved,
    hintsUsed,
    undosUsed,
    secondsPlayed,
    bestSeconds;

    public static final EnumList entries = new EnumList<>(values());
}
