/*
 * Wraps one public BitSet that starts empty, for callers to set and test.
 */
package settings;

import java.util.BitSet;

public final class OptionFlags {

    public final BitSet bits = new BitSet();
}
