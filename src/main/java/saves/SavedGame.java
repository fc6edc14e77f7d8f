/*
 * Holds a w5.z_2 value and a raw arguments map in two final fields.
 */
package saves;

import java.util.Map;

public final class SavedGame {
    public final w5.z_2 type;
    public final Map arguments;

    public SavedGame(w5.z_2 type, Map arguments) {
        this.type = type;
        this.arguments = arguments;
    }
}
