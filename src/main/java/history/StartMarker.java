/*
 * A history command that does nothing: apply and revert are empty, and isInverse always returns
 * false.
 */
package history;

import undo.HistoryCommand;

public final class StartMarker extends HistoryCommand {

    public StartMarker() {
        super(null);
    }

    @Override
    public void apply() {
    }

    @Override
    public void revert() {
    }

    @Override
    public boolean isInverse(HistoryCommand other) {
        return false;
    }
}
