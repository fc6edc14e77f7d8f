// Stand-in for a minified holder (b1.u) that the built-ins loader makes for an owner and a resource location.
package b1;

public final class u_2 {
    public u_2(Object owner, Object location) {
    }
}
