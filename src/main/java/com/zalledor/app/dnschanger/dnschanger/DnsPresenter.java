/*
 * Validates the two typed DNS addresses, starts DnsService with them as the extras first and
 * second, and shows the service's result. DnsService posts string resource ids on the RxBus, so
 * the constructor subscribes to Integer events, and onDestroy must dispose that subscription.
 */
package com.zalledor.app.dnschanger.dnschanger;

import android.content.Context;
import android.content.Intent;
import android.util.Patterns;

import com.zalledor.app.dnschanger.utils.RxBus;

import io.reactivex.disposables.Disposable;

import org.soft.mario.dnschanger.R;

public class DnsPresenter {
    private final MainView view;
    private final Context context;
    private final Disposable subscription;

    public DnsPresenter(MainView view, RxBus rxBus, Context context) {
        this.view = view;
        this.context = context;
        subscription = rxBus.observe().ofType(Integer.class).subscribe(view::showMessage);
    }

    public void start(String first, String second) {
        // An empty field also fails the match, as the tests show.
        if (!Patterns.IP_ADDRESS.matcher(first).matches() || !Patterns.IP_ADDRESS.matcher(second).matches()) {
            view.showMessage(R.string.invalid_address);
            return;
        }
        context.startService(new Intent(context, DnsService.class).putExtra("first", first).putExtra("second", second));
    }

    public void onDestroy() {
        subscription.dispose();
    }
}
