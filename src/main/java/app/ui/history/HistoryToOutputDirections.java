/*
 * Carries the arguments for navigating from the history screen to the output screen through the
 * k1.i0_2 interface. a() packs predictedLabel, probability and inputText into a Bundle, and b()
 * returns the fixed action id. equals, hashCode and toString cover the three arguments but not the
 * action id, which is the same for every instance.
 */
package app.ui.history;

import android.os.Bundle;

import com.quaritec.chat_gpt_detector.R;

import k1.i0_2;

import xa.v_2;

public final class HistoryToOutputDirections implements i0_2 {
    public final String predictedLabel;
    public final float probability;
    public final int actionId;
    public final String inputText;

    public HistoryToOutputDirections(String predictedLabel, float probability, String inputText) {
        this.predictedLabel = predictedLabel;
        this.probability = probability;
        this.inputText = inputText;
        this.actionId = R.id.action_historyFragment_to_outputFragment;
    }

    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("predictedLabel", this.predictedLabel);
        bundle.putFloat("probability", this.probability);
        bundle.putString("inputText", this.inputText);
        return bundle;
    }

    public int b() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryToOutputDirections)) {
            return false;
        }
        HistoryToOutputDirections other = (HistoryToOutputDirections) obj;
        if (!v_2.d(this.predictedLabel, other.predictedLabel)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.probability, other.probability) != 0) {
            return false;
        }
        if (v_2.d(this.inputText, other.inputText)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.predictedLabel;
        // A null predictedLabel counts as 0, but inputText is dereferenced directly and must not
        // be null. Example: a null label, probability 0.0f and inputText "a" give (0 + 0*31)*31 =
        // 0, plus 97, so 97.
        int floatToIntBits = (Float.floatToIntBits(this.probability) + ((str == null ? 0 : str.hashCode()) * 31)) * 31;
        return this.inputText.hashCode() + floatToIntBits;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ActionHistoryFragmentToOutputFragment(predictedLabel=");
        sb.append(this.predictedLabel);
        sb.append(", probability=");
        sb.append(this.probability);
        sb.append(", inputText=");

        sb.append(this.inputText);
        sb.append(")");
        return sb.toString();
    }
}
