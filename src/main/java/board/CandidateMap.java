package board;

import java.util.HashMap;

public final class CandidateMap {
    public final HashMap map;

    public CandidateMap(HashMap map) {
        this.map = map;
    }
}
