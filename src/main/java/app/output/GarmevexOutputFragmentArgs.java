/*
 * Reads the garmevex output screen's single argument out of a navigation Bundle and wraps it in an
 * immutable value object. fromBundle throws an exception for a missing key, a null value, or an
 * argument type that is neither Parcelable nor Serializable. equals, hashCode and toString all
 * derive from the one field.
 */
package app.output;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexResponse;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments for the garmevex output screen. garmevexResponse is required and must be
 * non-null.
 */
public final class GarmevexOutputFragmentArgs implements NavArgs {
    public final GarmevexResponse garmevexResponse;

    public GarmevexOutputFragmentArgs(GarmevexResponse garmevexResponse) {
        this.garmevexResponse = garmevexResponse;
    }

    public static final GarmevexOutputFragmentArgs fromBundle(Bundle bundle) {
        // Set before any read so the bundle can rebuild the app's own GarmevexResponse class when
        // unmarshalling.
        bundle.setClassLoader(GarmevexOutputFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("garmevexResponse")) {
            throw new IllegalArgumentException("Required argument \"garmevexResponse\" is missing and does not have an android:defaultValue");
        } else {
            GarmevexResponse garmevexResponse;
            // Both branches read the value the same way; the type check only turns a class the
            // bundle could not have stored into an UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(GarmevexResponse.class)) {
                if (!Serializable.class.isAssignableFrom(GarmevexResponse.class)) {
                    throw new UnsupportedOperationException(GarmevexResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                garmevexResponse = (GarmevexResponse)bundle.get("garmevexResponse");
            } else {
                garmevexResponse = (GarmevexResponse)bundle.get("garmevexResponse");
            }

            if (garmevexResponse == null) {
                throw new IllegalArgumentException("Argument \"garmevexResponse\" is marked as non-null but was passed a null value.");
            } else {
                return new GarmevexOutputFragmentArgs(garmevexResponse);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GarmevexOutputFragmentArgs)) {
            return false;
        } else {
            GarmevexOutputFragmentArgs args = (GarmevexOutputFragmentArgs)other;
            return Intrinsics.areEqual(this.garmevexResponse, args.garmevexResponse);
        }
    }

    @Override
    public int hashCode() {
        // Relies on the field being non-null, which fromBundle enforces; an instance built
        // directly with null throws NullPointerException here.
        return this.garmevexResponse.hashCode();
    }

    @Override
    public String toString() {
        return "GarmevexOutputFragmentArgs(garmevexResponse=" + this.garmevexResponse + ')';
    }
}
