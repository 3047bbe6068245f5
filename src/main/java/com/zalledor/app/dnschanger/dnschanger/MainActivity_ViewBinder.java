package com.zalledor.app.dnschanger.dnschanger;

import butterknife.Unbinder;
import butterknife.a.b_2;
import butterknife.a.c_2;

public final class MainActivity_ViewBinder implements c_2<MainActivity> {
  @Override
  public Unbinder a(b_2 finder, MainActivity target, Object source) {
    return new MainActivityViewBinding<>(target, finder, source);
  }
}
