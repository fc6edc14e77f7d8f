/*
 * Each call to create returns a new random version 4 UUID.
 */
package ids;

import java.util.UUID;

public final class IdGenerator {
    private IdGenerator() {
    }

    public static UUID create() {
        return UUID.randomUUID();
    }
}
