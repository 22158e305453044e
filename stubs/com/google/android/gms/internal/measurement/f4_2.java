// Stand-in for Google measurement's flag check (play-services-measurement is not served): a = the flags' compilation check.
package com.google.android.gms.internal.measurement;

public final class f4_2 {
    private f4_2() {
    }

    public static void a() {
    }
}
