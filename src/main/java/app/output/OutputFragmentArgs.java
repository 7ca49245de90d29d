/*
 * Carries the main output screen's three arguments, read from a navigation Bundle: a predicted
 * label, a probability and the input text. fromBundle checks the keys in that order and throws
 * IllegalArgumentException at the first one that is missing. equals and hashCode use all three
 * fields.
 */
package app.output;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class OutputFragmentArgs implements NavArgs {
    public final String predictedLabel;
    public final float probability;
    public final String inputText;

    public OutputFragmentArgs(String str, float f, String str2) {
        this.predictedLabel = str;
        this.probability = f;
        this.inputText = str2;
    }

    public static final OutputFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(OutputFragmentArgs.class.getClassLoader());
        String string;
        if (!bundle.containsKey("predictedLabel")) {
            throw new IllegalArgumentException("Required argument \"predictedLabel\" is missing and does not have an android:defaultValue");
        } else {
            // The key must exist, but its value may be null; only inputText is checked for null,
            // so predictedLabel can end up null.
            String predictedLabel = bundle.getString("predictedLabel");
            if (bundle.containsKey("probability")) {
                // getFloat is read only after the key check, so a stored value of 0.0 is kept
                // rather than being confused with a missing one.
                float probability = bundle.getFloat("probability");
                if (bundle.containsKey("inputText")) {
                    string = bundle.getString("inputText");
                    if (string == null) {
                        throw new IllegalArgumentException("Argument \"inputText\" is marked as non-null but was passed a null value.");
                    } else {
                        return new OutputFragmentArgs(predictedLabel, probability, string);
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"inputText\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"probability\" is missing and does not have an android:defaultValue");
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OutputFragmentArgs)) {
            return false;
        } else {
            OutputFragmentArgs args = (OutputFragmentArgs)other;
            if (!Intrinsics.areEqual(this.predictedLabel, args.predictedLabel)) {
                return false;
            } else if (Float.compare(this.probability, args.probability) != 0) {
                return false;
            } else {
                return Intrinsics.areEqual(this.inputText, args.inputText);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null label hashes as 0. For example, with a null label and probability 0.0 (bits 0),
        // the result is (0 * 31 + 0) * 31 + inputText.hashCode(), which is just the input text's
        // hash.
        int result = this.predictedLabel == null ? 0 : this.predictedLabel.hashCode();
        result = (result * 31 + Float.floatToIntBits(this.probability)) * 31 + this.inputText.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "OutputFragmentArgs(predictedLabel=" + this.predictedLabel + ", probability=" + this.probability + ", inputText=" + this.inputText + ')';
    }
}
