/*
 * Robolectric tests that drive MainActivity end to end: injection, the choose dialog, VPN consent
 * and the service start, address validation, DnsService's reported outcome, and the Snackbar
 * moving the start button. Each test gets a freshly set up activity, and the main looper is
 * drained after each test so posted work does not carry over. Service outcomes are checked through
 * the Snackbar text, which proves the bus carries the result to the view. EstablishingBuilder
 * replaces VpnService.Builder.establish where a tunnel must succeed.
 */
package com.zalledor.app.dnschanger.dnschanger;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.zalledor.app.dnschanger.App;
import com.zalledor.app.dnschanger.utils.MoveUpBehavior;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;
import org.soft.mario.dnschanger.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void idle() {
        // Runs whatever is still queued on the main looper, such as Snackbar animations, before
        // the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsWithPresenterAndToolbarAsActionBar() {
        assertNotNull(activity.dnsPresenter);
        assertEquals(activity.getString(R.string.app_name), activity.toolbar.getTitle().toString());
    }

    @Test
    public void buildNamesTheMissingDependency() {
        // Each builder lacks one of the two inputs MainActivity supplies, and build must name the
        // missing one in its message.
        DaggerMainComponent.Builder noModule = DaggerMainComponent.builder().setAppComponent((App) activity.getApplication());
        assertTrue(assertThrows(IllegalStateException.class, noModule::build).getMessage().contains("MainModule"));
        DaggerMainComponent.Builder noApp = DaggerMainComponent.builder().setMainModule(new MainModule(activity));
        assertTrue(assertThrows(IllegalStateException.class, noApp::build).getMessage().contains("AppComponent"));
    }

    @Test
    public void chooseFillsBothFields() {
        // Dialog rows follow the JSON order, so clicking position 1 picks the second server, whose
        // addresses are checked below.
        activity.chooseButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("1.1.1.1", activity.firstDnsEdit.getText().toString());
        assertEquals("1.0.0.1", activity.secondDnsEdit.getText().toString());
    }

    @Test
    public void applyStartsTheServiceOnceConsentIsGiven() {
        activity.firstDnsEdit.setText("1.1.1.1");
        activity.secondDnsEdit.setText("1.0.0.1");
        activity.startButton.performClick();
        // With no consent yet, prepare yields an intent, so the click only opens the consent
        // screen and no service has started.
        assertNull(shadowOf(activity.getApplication()).getNextStartedService());
        // Answering that consent intent with RESULT_OK runs onActivityResult, which passes both
        // fields to the presenter.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(DnsService.class.getName(), service.getComponent().getClassName());
        assertEquals("1.1.1.1", service.getStringExtra("first"));
        assertEquals("1.0.0.1", service.getStringExtra("second"));
    }

    @Test
    public void applyWithAnEmptyFieldShowsInvalidAndStartsNothing() {
        // A null prepare result means consent is already held, so the click goes straight to the
        // presenter, where the empty second field fails validation.
        ShadowVpnService.setPrepareResult(null);
        activity.firstDnsEdit.setText("1.1.1.1");
        activity.startButton.performClick();
        assertEquals("Invalid address", snackbarText());
        assertNull(shadowOf(activity.getApplication()).getNextStartedService());
    }

    @Test
    @Config(shadows = EstablishingBuilder.class)
    public void serviceReportsChangedWithADescriptor() {
        // The shadowed establish returns a real descriptor, so the service posts dns_changed.
        startService();
        assertEquals("DNS changed", snackbarText());
        // Both servers reach the builder's config in the order they were added.
        assertEquals(List.of("1.1.1.1", "1.0.0.1"), EstablishingBuilder.dnsServers);
    }

    @Test
    public void serviceReportsFailedWithoutADescriptor() {
        // Without the shadow, establish gives no descriptor here, so the service posts dns_failed.
        startService();
        assertEquals("DNS change failed", snackbarText());
    }

    @Test
    public void snackbarMovesStartButtonUpAndOtherViewsAreIgnored() {
        activity.showMessage(R.string.dns_changed);
        // Advancing one second lets the Snackbar animate in, and MoveUpBehavior follows it by
        // giving the button a negative translation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.startButton.getTranslationY() < 0);
        // chooseButton must not count as a dependency, so only the Snackbar moves startButton.
        assertFalse(new MoveUpBehavior().layoutDependsOn(activity.activityMain, activity.startButton, activity.chooseButton));
    }

    private void startService() {
        Intent intent = new Intent().putExtra("first", "1.1.1.1").putExtra("second", "1.0.0.1");
        // Drives the service lifecycle directly with the same extras the presenter sets. The
        // activity set up for this test stays alive and receives the bus message through the
        // shared App bus.
        Robolectric.buildService(DnsService.class, intent).create().startCommand(0, 1);
    }

    private String snackbarText() {
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the text of the Snackbar attached to the activity's views, after idling lets the
        // bus delivery and the show run.
        return ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
    }

    /**
     * Robolectric shadow of VpnService.Builder, used only by serviceReportsChangedWithADescriptor.
     */
    @Implements(VpnService.Builder.class)
    public static class EstablishingBuilder {
        /**
         * Static, so the test can read what the most recent establish saw.
         */
        static List<String> dnsServers;
        @RealObject
        private VpnService.Builder builder;

        @Implementation
        protected ParcelFileDescriptor establish() throws IOException {
            // Reads, by reflection, the DNS list the real builder collected in its private mConfig
            // object.
            dnsServers = ReflectionHelpers.getField(ReflectionHelpers.getField(builder, "mConfig"), "dnsServers");
            // A read-only descriptor on an empty temp file is enough for the service to see a
            // non-null descriptor and report success.
            return ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }
}
