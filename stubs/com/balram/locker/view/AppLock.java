// Stands in for the app-lock library's lock (not served): the passcode in the app's preferences.
package com.balram.locker.view;

import android.content.SharedPreferences;

public final class AppLock {
    static final String PASSCODE = "passcode";
    SharedPreferences preferences;

    public boolean isPasscodeSet() {
        return preferences.contains(PASSCODE);
    }
}
