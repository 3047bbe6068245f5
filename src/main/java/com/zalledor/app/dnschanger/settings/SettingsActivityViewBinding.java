/*
 * Sets a SettingsActivity's fragmentContainer to the FrameLayout found by id in the source. On
 * unbind it clears that field and drops its own target reference.
 */
package com.zalledor.app.dnschanger.settings;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import org.soft.mario.dnschanger.R;

public class SettingsActivityViewBinding<T extends SettingsActivity> implements Unbinder {
  protected T target;

  public SettingsActivityViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.fragmentContainer = finder.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    target.fragmentContainer = null;
    target = null;
  }
}
