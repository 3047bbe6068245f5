/*
 * Robolectric tests for SettingsActivity: opening it from MainActivity's menu, its back and up
 * navigation, the device-admin switch, and the passcode buttons that go through the lock library's
 * LockActivity. Admin state is set and checked through the shadow DevicePolicyManager. Passcode
 * screens are driven by the enter helper, which clicks a button, runs the LockActivity that button
 * started and feeds the result back to settings.
 */
package com.zalledor.app.dnschanger.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.balram.locker.view.LockActivity;
import com.zalledor.app.dnschanger.Admin;
import com.zalledor.app.dnschanger.dnschanger.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.soft.mario.dnschanger.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * The admin component the switch is expected to request and remove.
     */
    private final ComponentName admin = new ComponentName(RuntimeEnvironment.getApplication(), Admin.class);
    /**
     * The shadow of this manager presets and checks admin state that the activity is expected to
     * see.
     */
    private final DevicePolicyManager policies = RuntimeEnvironment.getApplication().getSystemService(DevicePolicyManager.class);
    private SettingsActivity settings;

    @Test
    public void opensFromTheMainMenuWithItsFragment() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Idling lets the toolbar menu be built before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        // Selecting the first item follows the intent MainActivity set on it.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        // Relaunching with the captured intent checks that SettingsActivity really starts and puts
        // SettingsFragment in fragment_container.
        settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        assertTrue(settings.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof SettingsActivity.SettingsFragment);
    }

    @Test
    public void backStartsMainAndUpFinishes() {
        settings = Robolectric.setupActivity(SettingsActivity.class);
        // back is called as a click handler, with a null view.
        settings.back(null);
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The framework ActionBar must show the up arrow, and pressing home must finish the
        // activity.
        assertTrue((settings.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void adminSwitchAsksForAdminAndACancelTurnsItOff() {
        settings = Robolectric.setupActivity(SettingsActivity.class);
        // Checking the switch with no active admin must launch the system add-admin request for
        // Admin.
        settings.adminSwitch.setChecked(true);
        Intent request = shadowOf(settings).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.getAction());
        assertEquals(admin, request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        // A cancel must roll the switch back, so it never shows admin rights that were not
        // granted.
        shadowOf(settings).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertFalse(settings.adminSwitch.isChecked());
    }

    @Test
    public void switchingOffRemovesTheAdmin() {
        // Presetting the admin makes the switch start checked; unchecking it must remove the
        // admin.
        shadowOf(policies).setActiveAdmin(admin);
        settings = Robolectric.setupActivity(SettingsActivity.class);
        assertTrue(settings.adminSwitch.isChecked());
        settings.adminSwitch.setChecked(false);
        assertFalse(policies.isAdminActive(admin));
    }

    @Test
    public void passcodeIsSetRefusedWhenWrongChangedAndDisabled() {
        shadowOf(policies).setActiveAdmin(admin);
        settings = Robolectric.setupActivity(SettingsActivity.class);
        // Trace with admin active: setting 1234 on the on/off button enables change; a wrong 9999
        // to disable fails with a toast; change needs the old 1234 before it takes 5678; after
        // that only 5678 disables; the admin stays active throughout.
        Button onOff = settings.findViewById(R.id.bt_on_off);
        Button change = settings.findViewById(R.id.bt_change);
        // No passcode is set yet, so change starts disabled.
        assertFalse(change.isEnabled());
        assertTrue(enter(onOff, "1234"));
        assertEquals(settings.getString(R.string.disable_passcode), onOff.getText().toString());
        assertTrue(change.isEnabled());
        assertFalse(enter(onOff, "9999"));
        assertEquals("Wrong passcode", ShadowToast.getTextOfLatestToast());
        assertFalse(enter(change, "9999"));
        assertTrue(enter(change, "1234", "5678"));
        assertFalse(enter(onOff, "1234"));
        assertTrue(enter(onOff, "5678"));
        assertEquals(settings.getString(R.string.enable_passcode), onOff.getText().toString());
        assertFalse(change.isEnabled());
        assertTrue(policies.isAdminActive(admin));
    }

    /**
     * Clicks a passcode button, runs the LockActivity it launched, and types and confirms each
     * passcode in turn. It then returns the lock screen's result to settings and reports whether
     * that screen finished, which the stub does only on success.
     */
    private boolean enter(Button button, String... passcodes) {
        button.performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, intent).setup().get();
        // The stub's content is a vertical layout of prompt, input and OK button, at indices 0, 1
        // and 2.
        ViewGroup screen = (ViewGroup) ((ViewGroup) lock.findViewById(android.R.id.content)).getChildAt(0);
        for (String passcode : passcodes) {
            ((EditText) screen.getChildAt(1)).setText(passcode);
            screen.getChildAt(2).performClick();
        }
        // Feeding the result back lets settings react as it would to the lock screen's result.
        shadowOf(settings).receiveResult(intent, shadowOf(lock).getResultCode(), null);
        return lock.isFinishing();
    }
}
