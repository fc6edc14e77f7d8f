// Stand-in for androidx.collection's LongSparseArray (minified r.h).
package r;

import android.util.LongSparseArray;

public final class h extends LongSparseArray {
}
