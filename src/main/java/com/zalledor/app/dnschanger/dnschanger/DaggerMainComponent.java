/*
 * Builds the objects a MainActivity needs from a MainModule and an AppComponent. The Builder
 * collects both and refuses null in its setters, and build() throws IllegalStateException if
 * either is still unset. The constructor then wires the provider fields in initialize. inject
 * hands an activity to a members injector that fills its presenter and Gson fields. Because
 * gsonProvider calls appComponent.gson() inside b(), Gson is fetched from the AppComponent on each
 * inject call, not at build time.
 */
package com.zalledor.app.dnschanger.dnschanger;

import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerMainComponent implements MainComponent {
  private MembersInjector<MainActivity> membersInjector;

  private b.a.a_2<MainView> mainViewProvider;

  private b.a.a_2<com.zalledor.app.dnschanger.utils.RxBus> rxBusProvider;

  private b.a.a_2<Context> contextProvider;

  private b.a.a_2<DnsPresenter> dnsPresenterProvider;

  private b.a.a_2<Gson> gsonProvider;

  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: rxBusProvider and contextProvider must be assigned before
   * DnsPresenterFactory.a receives them, and dnsPresenterProvider and gsonProvider before the
   * members injector is created. Passing a field before it is set would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.mainViewProvider = a.a.a_2.a(MainModuleFactory.a(builder.mainModule));

    this.rxBusProvider =
        new a.a.b_2<com.zalledor.app.dnschanger.utils.RxBus>() {
          // Each anonymous provider copies builder.appComponent into its own final field, so later
          // calls to setAppComponent on the builder do not change it.
          private final com.zalledor.app.dnschanger.di.component.AppComponent appComponent =
              builder.appComponent;

          @Override
          public com.zalledor.app.dnschanger.utils.RxBus b() {
            return provideRxBus();
          }

          public com.zalledor.app.dnschanger.utils.RxBus provideRxBus() {
            // A null from the AppComponent becomes a NullPointerException with this message,
            // rather than reaching the presenter or the activity.
            return Preconditions.checkNotNull(
                appComponent.rxBus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.contextProvider =
        new a.a.b_2<Context>() {
          private final com.zalledor.app.dnschanger.di.component.AppComponent appComponent =
              builder.appComponent;

          @Override
          public Context b() {
            return provideContext();
          }

          public Context provideContext() {
            return Preconditions.checkNotNull(
                appComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.dnsPresenterProvider =
        DnsPresenterFactory.a(mainViewProvider, rxBusProvider, contextProvider);

    this.gsonProvider =
        new a.a.b_2<Gson>() {
          private final com.zalledor.app.dnschanger.di.component.AppComponent appComponent =
              builder.appComponent;

          @Override
          public Gson b() {
            return provideGson();
          }

          public Gson provideGson() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.membersInjector = MainActivityMembersInjector.create(dnsPresenterProvider, gsonProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    membersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private MainModule mainModule;

    private com.zalledor.app.dnschanger.di.component.AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are checked here, not in the setters, so the setters can be called in any order.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.zalledor.app.dnschanger.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder setMainModule(MainModule mainModule) {
      // checkNotNull throws at once on null, so an unset field at build time means the setter was
      // never called.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder setAppComponent(com.zalledor.app.dnschanger.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
