/*
 * Lifecycle owner that also exposes a StateStore.
 */
package app.ui.state;

import androidx.lifecycle.LifecycleOwner;

import store.StateStore;

public interface StateHolder extends LifecycleOwner {
  StateStore getStateStore();
}
