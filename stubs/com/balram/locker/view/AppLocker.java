// Stands in for the app-lock library (not served): the one instance.
package com.balram.locker.view;

public final class AppLocker {
    private static final AppLocker instance = new AppLocker();
    private final AppLock lock = new AppLock();

    public static AppLocker getInstance() {
        return instance;
    }

    public AppLock getAppLock() {
        return lock;
    }
}
