package com.zalledor.app.dnschanger.settings;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

/**
 * Creates a new SettingsActivityViewBinding for each call and holds no state itself.
 */
public final class SettingsActivity_ViewBinder implements c_2<SettingsActivity> {
  @Override
  public Unbinder a(b_2 finder, SettingsActivity target, Object source) {
    return new SettingsActivityViewBinding<>(target, finder, source);
  }
}
