// Stand-in for androidx.constraintlayout.widget.ConstraintSet: constraints by view id, attributes kept by name.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class ConstraintSet {
    public final HashMap<Integer, Constraint> mConstraints = new HashMap<>();

    /**
     * The override flag is unused here, while ConstraintLayout uses it to pick which attributes to
     * read.
     */
    public static Constraint fillFromAttributeList(Context context, AttributeSet attrs, boolean override) {
        Constraint constraint = new Constraint();
        constraint.layout.fillFromAttributeList(context, attrs);
        String id = constraint.layout.attributes.get("id");
        if (id != null) {
            constraint.mViewId = id.contains("/")
                    ? context.getResources().getIdentifier(id.substring(id.indexOf('/') + 1), "id", context.getPackageName())
                    : Integer.parseInt(id.substring(1));
        }
        return constraint;
    }

    public static class Block {
        public final HashMap<String, String> attributes = new HashMap<>();

        public void fillFromAttributeList(Context context, AttributeSet attrs) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // Stores each attribute as raw text under its name rather than as typed fields.
                attributes.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
            }
        }
    }

    public static class Layout extends Block {
        public boolean mIsGuideline;
        public int mHelperType;
    }

    public static class Constraint {
        public int mViewId;
        public final Layout layout = new Layout();
        public final Block motion = new Block();
        public final Block propertySet = new Block();
        public final Block transform = new Block();
        public final HashMap<String, ConstraintAttribute> mCustomConstraints = new HashMap<>();
    }
}
