// Stands in for the app-lock library's lock (not served): the passcode in the app's preferences.
package com.balram.locker.view;

import android.content.SharedPreferences;

public final class b_2 {
    static final String PASSCODE = "passcode";
    SharedPreferences preferences;

    public boolean c() {
        return preferences.contains(PASSCODE);
    }
}
