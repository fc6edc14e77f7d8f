package app.ui.state;

import androidx.lifecycle.t_2;

import store.StateStore;

/**
 * Implementers hand out their StateStore through this single accessor.
 */
public interface StateHolder extends t_2 {
  StateStore getStateStore();
}
