/*
 * Implements ButterKnife's ViewBinder for SettingsActivity. Each bind call creates a new
 * SettingsActivityViewBinding and returns it as the Unbinder.
 */
package com.zalledor.app.dnschanger.settings;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingsActivity_ViewBinder implements ViewBinder<SettingsActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingsActivity target, Object source) {
    return new SettingsActivityViewBinding<>(target, finder, source);
  }
}
