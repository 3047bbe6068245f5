package com.zalledor.app.dnschanger.dnschanger;

public final class MainModuleFactory {
  public static a.a.b_2<MainView> a(MainModule module) {
    return () -> a.a.c_2.a(module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
