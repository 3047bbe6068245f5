/*
 * Settings screen built on LockActivity. It hosts a preference fragment, loads a banner ad,
 * switches device-admin rights on or off, and sets, disables or changes an app passcode. The admin
 * and passcode flows start with startActivityForResult and return through onActivityResult, which
 * tells them apart by request code: 3 for admin, 0 or 1 for setting or disabling a passcode, and 2
 * for changing it. After creation and after every result, updatePasscodeButtons matches the button
 * labels to whether a passcode is set.
 */
package com.zalledor.app.dnschanger.settings;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.support.v7.widget.SwitchCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balram.locker.view.LockActivity;
import com.balram.locker.view.AppLocker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.zalledor.app.dnschanger.Admin;
import com.zalledor.app.dnschanger.dnschanger.MainActivity;

import org.soft.mario.dnschanger.R;

public class SettingsActivity extends LockActivity implements View.OnClickListener {

    /**
     * Not private, because SettingsActivityViewBinding assigns this field directly.
     */
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    SwitchCompat adminSwitch;
    private Button passcodeButton;
    private Button changePasscodeButton;
    private DevicePolicyManager devicePolicyManager;
    private ComponentName adminComponent;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        // replace rather than add, so the container holds only one SettingsFragment.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, new SettingsFragment()).commit();
        MobileAds.initialize(this,
                getString(R.string.AdMob_app_ID));


        // Setting up ADMIN
        devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        adminComponent = new ComponentName(SettingsActivity.this, Admin.class);
        adminSwitch = (SwitchCompat) findViewById(R.id.switchButton);
        // The switch is set to the current admin state before its listener is attached, so
        // checking it here does not start an admin request.
        if (devicePolicyManager != null && devicePolicyManager.isAdminActive(adminComponent)) {
            adminSwitch.setChecked(true);
        }
        adminSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the switch in onActivityResult after a cancelled request also lands
                // here and calls removeActiveAdmin.
                if (adminSwitch.isChecked()) {
                    // activate device administration
                    Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                    intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, adminComponent);
                    intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, "Administrator description");
                    // Request code 3 is the value onActivityResult checks for the admin result.
                    startActivityForResult(intent, 3);
                } else {
                    // deactivate device administration
                    devicePolicyManager.removeActiveAdmin(adminComponent);
                }
            }
        });

        // Ads Part
        adView = (AdView) findViewById(R.id.ad2View);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Locker part
        passcodeButton = (Button) findViewById(R.id.bt_on_off);
        passcodeButton.setOnClickListener(this);

        changePasscodeButton = (Button) findViewById(R.id.bt_change);
        changePasscodeButton.setText(R.string.change_passcode);
        changePasscodeButton.setOnClickListener(this);

        updatePasscodeButtons();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes this screen, but the item is still passed on to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens MainActivity without calling finish, so this screen stays on the back stack.
     */
    public void back(View view) {
        Intent settingsIntent = new Intent(this, MainActivity.class);
        startActivity(settingsIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3 is the admin request; onClick uses 0 to 2 for the passcode screen.
        if (requestCode == 3)
            if (resultCode == Activity.RESULT_OK)
                Toast.makeText(getApplicationContext(), "Registered As Admin", Toast.LENGTH_SHORT).show();
            else
                {
                Toast.makeText(getApplicationContext(), "Device Administrator Process Cancelled", Toast.LENGTH_SHORT).show();
                // Puts the switch back to off so it matches the admin state after a refused
                // request.
                adminSwitch.setChecked(false);
                }

        // request codes of the passcode screen: 0 sets a passcode, 2 changes it
        switch (requestCode) {
            case 0:
            case 2:
                if (resultCode == Activity.RESULT_OK)
                    Toast.makeText(this, getString(R.string.setup_passcode), Toast.LENGTH_SHORT).show();
                break;
        }
        // Runs for every request code, including 1 (disable) and 3 (admin), so the labels follow
        // any passcode change.
        updatePasscodeButtons();
    }

    @Override
    public void onClick(View v) {

        if (v.equals(passcodeButton)) {

            // 1 disables an existing passcode, 0 sets a new one
            int type = AppLocker.getInstance().getAppLock().isPasscodeSet() ? 1 : 0;

            Intent i = new Intent(this, LockActivity.class);
            i.putExtra("type", type);

            // The type doubles as the request code. For example, with no passcode set, type is 0
            // and a successful result shows the setup toast; with a passcode set, type is 1 and no
            // toast is shown.
            startActivityForResult(i, type);
        } else if (v.equals(changePasscodeButton)) {
            Intent i = new Intent(this, LockActivity.class);
            i.putExtra("type", 2);
            i.putExtra("message", getString(R.string.enter_old_passcode));

            startActivityForResult(i, 2);
        }
    }

    /**
     * The change button is only enabled while a passcode exists, because changing one first asks
     * for the old passcode.
     */
    private void updatePasscodeButtons() {
        if (AppLocker.getInstance().getAppLock().isPasscodeSet()) {
            passcodeButton.setText(R.string.disable_passcode);
            changePasscodeButton.setEnabled(true);
        } else {
            passcodeButton.setText(R.string.enable_passcode);
            changePasscodeButton.setEnabled(false);
        }
    }


    public static class SettingsFragment extends PreferenceFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Preferences are loaded from the preference_layout XML resource into this fragment.
            addPreferencesFromResource(R.xml.preference_layout);
        }
    }
}
