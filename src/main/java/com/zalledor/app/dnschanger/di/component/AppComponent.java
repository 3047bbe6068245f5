/*
 * Dependencies that App supplies to MainActivity's component: the shared event bus, the
 * application Context and Gson.
 */
package com.zalledor.app.dnschanger.di.component;

import android.content.Context;

import com.google.gson.Gson;
import com.zalledor.app.dnschanger.utils.RxBus;

public interface AppComponent {
    RxBus rxBus();

    Context context();

    Gson gson();
}
