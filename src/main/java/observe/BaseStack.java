/*
 * A base class holding observers. setValue hands the value to each observer in list order; the
 * constructor's capacity only sizes the list at first.
 */
package observe;

import java.util.ArrayList;

import observer.TreeObserver;

public abstract class BaseStack {
    public final ArrayList<TreeObserver> observers;

    protected BaseStack(int capacity) {
        observers = new ArrayList<>(capacity);
    }

    public final void setValue(Object value) {
        for (TreeObserver observer : observers) {
            observer.onChanged(value);
        }
    }
}
