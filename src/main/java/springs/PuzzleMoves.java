/*
 * Abstract float property accessor on a PropertyTarget, tagged with an int kind that is fixed at
 * construction.
 */
package springs;

import viewtools.PropertyTarget;

public abstract class PuzzleMoves {
    public final int kind;

    public PuzzleMoves(int kind) {
        this.kind = kind;
    }

    public abstract float getValue(PropertyTarget target);

    public abstract void setValue(PropertyTarget target, float value);
}
