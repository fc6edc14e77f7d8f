// Stand-in for androidx.collection.LongSparseArray.
package androidx.collection;

/**
 * Unlike androidx's, this extends the platform class.
 */
public final class LongSparseArray extends android.util.LongSparseArray {
}
