/*
 * Provider of the module's MainView. Dagger's Preconditions throws NullPointerException with this
 * message if the module returns null.
 */
package com.zalledor.app.dnschanger.dnschanger;

import dagger.internal.Preconditions;

public final class MainModuleFactory {
  public static a.a.b_2<MainView> a(MainModule module) {
    return () -> Preconditions.checkNotNull(module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
