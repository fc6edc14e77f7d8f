/*
 * Four game settings that can be used wherever an option is expected.
 */
package model;

public enum GameSetting implements options.Option {
    autoAdjustNotes,
    markRowColumn,
    markWrongSymbol,
    restrictCandidates
}
