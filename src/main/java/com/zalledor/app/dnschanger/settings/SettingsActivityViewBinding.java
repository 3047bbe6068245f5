package com.zalledor.app.dnschanger.settings;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.a.b_2;

import org.soft.mario.dnschanger.R;

public class SettingsActivityViewBinding<T extends SettingsActivity> implements Unbinder {
  protected T target;

  public SettingsActivityViewBinding(T target, b_2 finder, Object source) {
    this.target = target;

    // Only fragmentContainer is bound here; the other views are looked up with findViewById in
    // onCreate.
    target.fragmentContainer = finder.a(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }
}
