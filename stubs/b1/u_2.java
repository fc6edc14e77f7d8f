// Stand-in for a minified two-part holder (b1.u): the owner and the location it was made for.
package b1;

public final class u_2 {
    public final Object owner;
    public final Object location;

    public u_2(Object owner, Object location) {
        this.owner = owner;
        this.location = location;
    }
}
