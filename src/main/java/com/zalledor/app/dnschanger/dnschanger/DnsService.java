package com.zalledor.app.dnschanger.dnschanger;

import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import com.zalledor.app.dnschanger.App;

import java.io.IOException;
import java.net.InetAddress;

import org.soft.mario.dnschanger.R;

public class DnsService extends VpnService {
    private ParcelFileDescriptor descriptor;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        close();
        try {
            descriptor = new Builder()
                    .addAddress(InetAddress.getByName("10.0.0.2"), 32)
                    .addDnsServer(InetAddress.getByName(intent.getStringExtra("first")))
                    .addDnsServer(InetAddress.getByName(intent.getStringExtra("second")))
                    .establish();
        } catch (Exception e) {
            // Any failure, such as an address that does not resolve, leaves no descriptor, so
            // failure is reported.
            descriptor = null;
        }
        ((App) getApplication()).rxBus().post(descriptor != null ? R.string.dns_changed : R.string.dns_failed);
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        close();
        super.onDestroy();
    }

    private void close() {
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
        }
    }
}
