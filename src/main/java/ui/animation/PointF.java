/*
 * A mutable x,y pair tagged with a kind. Only kind 2, which the coordinate constructor sets,
 * prints its values cut to integers: 3.9 and 7.2 print as "3,7".
 */
package ui.animation;

public final class PointF {
    public final int kind;
    public float x;
    public float y;

    public PointF(float x, float y) {
        this.kind = 2;
        this.x = x;
        this.y = y;
    }

    public PointF(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch(this.kind) {
            default:
                return super.toString();
            case 2:
                return (int)this.x + "," + (int)this.y;
        }
    }
}
