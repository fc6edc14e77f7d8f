/*
 * Pairs a kind code with untyped data. getValue treats the data as an int array indexed by stat
 * ordinal, so ordinal 2 reads values[2].
 */
package content;

import app.profile.ProfileStat;

public final class ContentInfoHolder {
    public final int kind;
    public final Object data;

    public ContentInfoHolder(int[] values) {
        this(values, 0);
    }

    public ContentInfoHolder(Object data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    public int getValue(ProfileStat stat) {
        return ((int[]) data)[stat.ordinal()];
    }
}
