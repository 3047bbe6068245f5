/*
 * Fills a MainActivity's dnsPresenter and gson fields from the two providers it was created with,
 * calling each provider's b() once per injectMembers call.
 */
package com.zalledor.app.dnschanger.dnschanger;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final b.a.a_2<DnsPresenter> dnsPresenterProvider;

  private final b.a.a_2<Gson> gsonProvider;

  public MainActivityMembersInjector(
      b.a.a_2<DnsPresenter> dnsPresenterProvider, b.a.a_2<Gson> gsonProvider) {
    assert dnsPresenterProvider != null;
    this.dnsPresenterProvider = dnsPresenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<MainActivity> create(
      b.a.a_2<DnsPresenter> dnsPresenterProvider, b.a.a_2<Gson> gsonProvider) {
    return new MainActivityMembersInjector(dnsPresenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails with a NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dnsPresenter = dnsPresenterProvider.b();
    instance.gson = gsonProvider.b();
  }
}
