// Stand-in for androidx.constraintlayout.widget.ConstraintAttribute: a named custom value of a constraint.
package androidx.constraintlayout.widget;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

public class ConstraintAttribute {
    public final String mValue;

    public ConstraintAttribute(String value) {
        mValue = value;
    }

    public static void parse(Context context, XmlPullParser parser, HashMap<String, ConstraintAttribute> custom) {
        String name = null;
        String value = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if ("attributeName".equals(parser.getAttributeName(i))) {
                name = parser.getAttributeValue(i);
            } else if (parser.getAttributeName(i).startsWith("custom")) {
                // Keeps the last custom value as raw text; ConstraintLayout parses it into a typed
                // value.
                value = parser.getAttributeValue(i);
            }
        }
        if (name != null) {
            custom.put(name, new ConstraintAttribute(value));
        }
    }
}
