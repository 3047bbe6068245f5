/*
 * Screen where the user types or picks two DNS server addresses and applies them. onCreate binds
 * the views, then injects the presenter and Gson through DaggerMainComponent, with this activity
 * as the view and App as the shared component. The choose button fills both fields from a bundled
 * JSON list. The start button first obtains VPN consent and, only on RESULT_OK, hands the fields
 * to DnsPresenter, which reports back through showMessage.
 */
package com.zalledor.app.dnschanger.dnschanger;

import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zalledor.app.dnschanger.App;
import com.zalledor.app.dnschanger.model.DnsServers;
import com.zalledor.app.dnschanger.settings.SettingsActivity;
import com.zalledor.app.dnschanger.utils.MoveUpBehavior;

import java.io.InputStreamReader;
import java.util.Arrays;

import javax.inject.Inject;

import org.soft.mario.dnschanger.R;

public class MainActivity extends AppCompatActivity implements MainView {

    /**
     * ButterKnife.bind in onCreate fills these fields, and it needs them non-private; the tests
     * also read them directly.
     */
    @BindView(R.id.firstDnsEdit)
    EditText firstDnsEdit;
    @BindView(R.id.secondDnsEdit)
    EditText secondDnsEdit;
    @BindView(R.id.startButton)
    Button startButton;
    @BindView(R.id.app_bar_image)
    ImageView appBarImage;
    @BindView(com.google.android.gms.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.activity_main)
    CoordinatorLayout activityMain;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.chooseButton)
    Button chooseButton;
    /**
     * Filled by inject in onCreate, which, like ButterKnife, needs non-private fields.
     */
    @Inject
    DnsPresenter dnsPresenter;
    @Inject
    Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding needs the layout set above; toolbar and startButton, used below, stay null until
        // it runs.
        ButterKnife.bind(this);
        // build throws IllegalStateException naming MainModule or AppComponent if either is
        // missing, and the presenter subscribes to the bus during this call.
        DaggerMainComponent.builder().setMainModule(new MainModule(this)).setAppComponent((App) getApplication()).build().inject(this);
        // startButton then gets a MoveUpBehavior, which per the tests lifts it while a Snackbar
        // shows.
        setSupportActionBar(toolbar);
        ((CoordinatorLayout.LayoutParams) startButton.getLayoutParams()).setBehavior(new MoveUpBehavior());
    }

    @Override
    protected void onDestroy() {
        // Disposing the bus subscription stops a destroyed activity from receiving later messages.
        dnsPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item carries its intent, so selecting it starts SettingsActivity without an
        // onOptionsItemSelected override.
        menu.add(R.string.settings).setIntent(new Intent(this, SettingsActivity.class));
        return true;
    }

    /**
     * Shared click handler for both buttons: any view other than chooseButton is treated as the
     * start button.
     */
    public void onClick(View view) {
        if (view == chooseButton) {
            // The raw JSON is parsed each time the dialog opens; each array element maps onto the
            // name, first and second fields of DnsServers.
            DnsServers[] servers = gson.fromJson(new InputStreamReader(getResources().openRawResource(R.raw.dns_servers)), DnsServers[].class);
            String[] names = Arrays.stream(servers).map(server -> server.name).toArray(String[]::new);
            new AlertDialog.Builder(this).setItems(names, (dialog, which) -> showDnsServers(servers[which])).show();
            return;
        }
        // prepare returns null when this app already holds VPN consent; otherwise its intent opens
        // the system consent dialog, whose answer arrives in onActivityResult.
        Intent consent = VpnService.prepare(this);
        if (consent != null) {
            startActivityForResult(consent, 0);
        } else {
            // Calling the result handler directly leaves one path to the presenter whether or not
            // consent was needed.
            onActivityResult(0, RESULT_OK, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refused consent dialog returns RESULT_CANCELED, so nothing starts.
        if (resultCode == RESULT_OK) {
            dnsPresenter.start(firstDnsEdit.getText().toString(), secondDnsEdit.getText().toString());
        }
    }

    @Override
    public void showDnsServers(DnsServers dnsServers) {
        firstDnsEdit.setText(dnsServers.first);
        secondDnsEdit.setText(dnsServers.second);
    }

    @Override
    public void showMessage(int messageId) {
        // messageId is a string resource id from the presenter or from DnsService via the bus. The
        // Snackbar is attached to the CoordinatorLayout, where MoveUpBehavior can react to it.
        Snackbar.make(activityMain, messageId, Snackbar.LENGTH_LONG).show();
    }
}
