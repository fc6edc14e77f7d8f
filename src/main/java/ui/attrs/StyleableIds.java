/*
 * Two constant arrays of attribute resource ids. widgetAttrIds starts with the platform
 * layout_gravity attribute, followed by literal ids.
 */
package ui.attrs;

public abstract class StyleableIds {
    public static final int[] colorAttrIds = {
            2130969250,
            2130969687
    };

    public static final int[] widgetAttrIds = {
            android.R.attr.layout_gravity,
            2130969265,
            2130969266,
            2130969267,
            2130969316,
            2130969326,
            2130969327
    };
}
