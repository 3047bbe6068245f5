/*
 * Application object that is also the app-wide AppComponent: it creates one RxBus and one Gson
 * when the process starts, and hands out those same instances, plus itself as the Context, for the
 * life of the process.
 */
package com.zalledor.app.dnschanger;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.zalledor.app.dnschanger.di.component.AppComponent;
import com.zalledor.app.dnschanger.utils.RxBus;

public class App extends Application implements AppComponent {
    private final RxBus rxBus = new RxBus();
    private final Gson gson = new Gson();

    @Override
    public RxBus rxBus() {
        return rxBus;
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public Gson gson() {
        return gson;
    }
}
