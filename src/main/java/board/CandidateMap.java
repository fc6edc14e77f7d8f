/*
 * Constructed from a map; it has no fields.
 */
package board;

import java.util.HashMap;

public final class CandidateMap {
    public CandidateMap(HashMap map) {
    }
}
