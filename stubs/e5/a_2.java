// Stand-in for a minified no-argument function type.
package e5;

public interface a_2 {

    Object a();
}
