/*
 * A ViewModel that owns an ArrayStore cache and checks in onCleared that the cache has been
 * emptied. The static pool is shared by every instance.
 */
package app.state;

import ui.window.Errors;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import collection.ArrayStore;

import pools.ObjectPool;

public class CacheViewModel extends ViewModel {

    public static final ObjectPool pool = new ObjectPool(10);

    @NonNull
    public final ArrayStore cache = new ArrayStore();

    @Override
    public final void onCleared() {
        ArrayStore store = this.cache;
        int size = store.size;
        Object[] array = store.items;

        // an empty store is reset, a filled one is an error
        if (size <= 0) {
            // With size at most 0 this loop never runs, so the reset comes down to setting size to
            // 0.
            for (int i = 0; i < size; ++i) {
                array[i] = null;
            }
            store.size = 0;
            return;
        }

        // A null first slot throws NullPointerException here, before failState is reached.
        array[0].getClass();
        Errors.failState();
    }
}
