package values;

import names.RecordPattern;

public final class RecordWriter {
    public final RecordPattern pattern;
    public final int arrayDimensions;

    public RecordWriter(RecordPattern pattern, int arrayDimensions) {
        this.pattern = pattern;
        this.arrayDimensions = arrayDimensions;
    }
}
