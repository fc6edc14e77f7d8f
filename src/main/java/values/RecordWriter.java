/*
 * Immutable pair of a ClassId pattern and an array dimension count, taken by the stores'
 * writeRecord.
 */
package values;

import names.ClassId;

public final class RecordWriter {
    public final ClassId pattern;
    public final int arrayDimensions;

    public RecordWriter(ClassId pattern, int arrayDimensions) {
        this.pattern = pattern;
        this.arrayDimensions = arrayDimensions;
    }
}
