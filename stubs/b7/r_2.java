// Stand-in for the Kotlin compiler's KClassValue.Value.NormalClass (minified b7.r).
package b7;

import values.RecordWriter;

public final class r_2 {
    public final RecordWriter a;

    public r_2(RecordWriter value) {
        a = value;
    }
}
