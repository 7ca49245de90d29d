// Stand-in for Play Billing (not served here): its precondition check.
package com.google.android.gms.internal.play_billing;

public final class zzm {
    private zzm() {
    }

    public static void zzc(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
