// Stands in for the app-lock library (not served): the one instance.
package com.balram.locker.view;

public final class a_2 {
    private static final a_2 instance = new a_2();
    private final b_2 lock = new b_2();

    public static a_2 a() {
        return instance;
    }

    public b_2 b() {
        return lock;
    }
}
