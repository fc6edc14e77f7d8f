package lambdas;

import kotlin.jvm.functions.Function2;

public final class ElementAppender implements Function2 {
    public final int kind;

    public ElementAppender(int kind) {
        this.kind = kind;
    }

    // Joins the fold's text so far and the next element with ", ".
    @Override
    public Object invoke(Object text, Object element) {
        String acc = (String) text;
        // Only an empty accumulator skips the separator: "a" and 2 give "a, 2".
        return acc.isEmpty() ? element.toString() : acc + ", " + element;
    }
}
