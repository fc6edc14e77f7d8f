package support;

import app.context.CombinedContext;
import app.context.CoroutineContext;
import app.context.Element;
import app.context.EmptyCoroutineContext;

/**
 * Holds static helpers only.
 */
public final class LazyValues {

    private LazyValues() {
    }

    // Each element of the added context replaces an element with the same key and goes last.
    public static CoroutineContext combine(CoroutineContext context, CoroutineContext added) {
        // Adding nothing returns the same context instance.
        if (added == EmptyCoroutineContext.INSTANCE) {
            return context;
        }
        // The fold starts from the existing context. Example: with A and B present, adding A gives
        // B followed by the new A.
        return (CoroutineContext) added.fold(context, (acc, element) -> {
            CoroutineContext rest = ((CoroutineContext) acc).minusKey(((Element) element).getKey());
            // No empty context is wrapped. A lone element is the context itself.
            return rest == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(rest, (Element) element);
        });
    }
}
