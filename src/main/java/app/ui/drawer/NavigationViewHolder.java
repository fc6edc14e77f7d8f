/*
 * Holds a NavigationView for code that expects a NavigationCallback.
 */
package app.ui.drawer;

import com.google.android.material.navigation.NavigationView;

import nav.NavigationCallback;

public final class NavigationViewHolder implements NavigationCallback {
  public final NavigationView navigationView;

  public NavigationViewHolder(NavigationView navigationView) {
    this.navigationView = navigationView;
  }
}
