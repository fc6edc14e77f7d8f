// Stand-in for a minified one-argument function type.
package e5;

public interface l_2 {

    Object t(Object input);
}
