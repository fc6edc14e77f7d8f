/*
 * Builds a lookup table with one slot per EventType constant, setting slots 3, 2, 1, 0 and 4 to
 * case numbers 1 to 5 in that order; any further slots stay 0.
 */
package history;

import event.EventType;

public abstract class EnumSwitchMap {
    public static final int[] EVENT_TYPE_CASES;

    static {
        int[] map = new int[EventType.values().length];
        try {
            map[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[0] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[4] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        EVENT_TYPE_CASES = map;
    }
}
