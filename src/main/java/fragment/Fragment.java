/*
 * Empty base class with no members.
 */
package fragment;

public class Fragment {
}
