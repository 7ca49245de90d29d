/*
 * Holds the single isFirstTimeLaunched flag for the sign-in screen, read from a Bundle. Two
 * instances with the same flag compare equal.
 */
package app.signin;

import android.os.Bundle;

import k1.g_2;

import xa.v_2;

public final class SignInFragmentArgs implements g_2 {
    public final boolean isFirstTimeLaunched;

    public SignInFragmentArgs(boolean z) {
        this.isFirstTimeLaunched = z;
    }

    /**
     * The class loader is set before the Bundle is read. A Bundle without the key yields true, so
     * an empty Bundle gives isFirstTimeLaunched=true.
     */
    public static final SignInFragmentArgs fromBundle(Bundle bundle) {
        v_2.t(bundle, "bundle");
        bundle.setClassLoader(SignInFragmentArgs.class.getClassLoader());
        return new SignInFragmentArgs(bundle.containsKey("isFirstTimeLaunched") ? bundle.getBoolean("isFirstTimeLaunched") : true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignInFragmentArgs)) {
            return false;
        }
        return this.isFirstTimeLaunched == ((SignInFragmentArgs) other).isFirstTimeLaunched;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isFirstTimeLaunched;

        // The hash is 1 for true and 0 for false, which matches equals comparing only the flag.
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "SignInFragmentArgs(isFirstTimeLaunched=" + this.isFirstTimeLaunched + ")";
    }
}
