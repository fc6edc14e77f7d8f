// Stand-in for Material's ExpandableWidget (minified k2.a).
package k2;

public interface a_2 {
}
