/*
 * Mutable record for one pager item: position, offset, width factor and fragment.
 */
package pager;

import fragment.Fragment;

public final class ItemInfo {

    public int position;
    public boolean scrolling;
    public float offset;
    public float widthFactor;
    public Fragment object;
}
