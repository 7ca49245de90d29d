/*
 * Carries the pro output screen's input text and detection response, read from a navigation Bundle
 * into an immutable value object. fromBundle checks inputText first and then detectionResponse,
 * throwing IllegalArgumentException for a missing key or a null value. It throws
 * UnsupportedOperationException if DetectionResponse is neither Parcelable nor Serializable.
 * equals, hashCode and toString all use both fields.
 */
package app.output;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaritec.chat_gpt_detector.ui.detection.DetectionResponse;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ProOutputFragmentArgs implements NavArgs {
    public final String inputText;
    public final DetectionResponse detectionResponse;

    public ProOutputFragmentArgs(String str, DetectionResponse detectionResponse) {
        this.inputText = str;
        this.detectionResponse = detectionResponse;
    }

    public static final ProOutputFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so the bundle can unmarshal the app's DetectionResponse
        // class.
        bundle.setClassLoader(ProOutputFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("inputText")) {
            throw new IllegalArgumentException("Required argument \"inputText\" is missing and does not have an android:defaultValue");
        } else {
            String inputText = bundle.getString("inputText");
            // containsKey is true even for a stored null, so this null check is what guarantees a
            // usable string.
            if (inputText == null) {
                throw new IllegalArgumentException("Argument \"inputText\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("detectionResponse")) {
                throw new IllegalArgumentException("Required argument \"detectionResponse\" is missing and does not have an android:defaultValue");
            } else {
                DetectionResponse detectionResponse;
                // Both branches read the value the same way; the type test only turns an
                // unsupported class into a clear exception before the cast.
                if (!Parcelable.class.isAssignableFrom(DetectionResponse.class)) {
                    if (!Serializable.class.isAssignableFrom(DetectionResponse.class)) {
                        throw new UnsupportedOperationException(DetectionResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    detectionResponse = (DetectionResponse)bundle.get("detectionResponse");
                } else {
                    detectionResponse = (DetectionResponse)bundle.get("detectionResponse");
                }

                if (detectionResponse == null) {
                    throw new IllegalArgumentException("Argument \"detectionResponse\" is marked as non-null but was passed a null value.");
                } else {
                    return new ProOutputFragmentArgs(inputText, detectionResponse);
                }
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProOutputFragmentArgs)) {
            return false;
        } else {
            ProOutputFragmentArgs args = (ProOutputFragmentArgs)other;
            if (!Intrinsics.areEqual(this.inputText, args.inputText)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.detectionResponse, args.detectionResponse);
            }
        }
    }

    @Override
    public int hashCode() {
        // With an inputText hash a and a response hash b, the result is a * 31 + b; for example, 2
        // and 5 give 67. Both fields must be non-null, as fromBundle ensures, or this throws
        // NullPointerException.
        int result = this.inputText.hashCode();
        result = result * 31 + this.detectionResponse.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ProOutputFragmentArgs(inputText=" + this.inputText + ", detectionResponse=" + this.detectionResponse + ')';
    }
}
