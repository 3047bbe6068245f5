/*
 * Builds a provider that makes a new DnsPresenter on every call, taking the view, bus and context
 * from their providers at that moment.
 */
package com.zalledor.app.dnschanger.dnschanger;

import android.content.Context;

import com.zalledor.app.dnschanger.utils.RxBus;

public final class DnsPresenterFactory {
  public static a.a.b_2<DnsPresenter> a(
      b.a.a_2<MainView> viewProvider, b.a.a_2<RxBus> rxBusProvider, b.a.a_2<Context> contextProvider) {
    return () -> new DnsPresenter(viewProvider.b(), rxBusProvider.b(), contextProvider.b());
  }
}
