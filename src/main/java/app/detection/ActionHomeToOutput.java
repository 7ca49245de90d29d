/*
 * Value object for the home-to-output navigation. a() copies its three fields into a Bundle under
 * the keys "predictedLabel", "probability" and "inputText", and b() returns the navigation id that
 * was fixed at construction. equals and hashCode cover the same three fields, so two actions with
 * equal payloads compare as equal.
 */
package app.detection;

import android.os.Bundle;

import com.quaritec.chat_gpt_detector.R;

import k1.i0_2;
import xa.v_2;

// Navigation action from the home destination to the output fragment,
// carrying the predicted label, its probability and the input text.
public final class ActionHomeToOutput implements i0_2 {
    public final String predictedLabel;
    public final float probability;
    public final String inputText;
    /**
     * Set to the same resource id by the constructor, so this id never depends on the arguments.
     */
    public final int actionId;
    public ActionHomeToOutput(String predictedLabel, float probability, String inputText) {
        this.predictedLabel = predictedLabel;
        this.probability = probability;
        this.inputText = inputText;
        this.actionId = R.id.action_navigation_home_to_outputFragment;
    }
    @Override
    public final int b() {
        return actionId;
    }
    @Override
    public final Bundle a() {
        Bundle result = new Bundle();
        result.putString("predictedLabel", this.predictedLabel);
        result.putFloat("probability", this.probability);
        result.putString("inputText", this.inputText);
        return result;
    }
    @Override
    public final String toString() {
        return new StringBuilder("ActionNavigationHomeToOutputFragment(predictedLabel=").append(predictedLabel)
                .append(", probability=").append(probability).append(", inputText=").append(inputText).append(")").toString();
    }
    @Override
    public final int hashCode() {
        // predictedLabel may be null and then hashes to 0, but inputText has no such guard and
        // must be non-null before hashCode is called.
        int result = predictedLabel == null ? 0 : predictedLabel.hashCode();
        // floatToIntBits agrees with the Float.compare used in equals: every NaN matches every
        // other NaN, while 0.0f and -0.0f differ in both methods.
        result = 31 * result + Float.floatToIntBits(probability);
        result = 31 * result + inputText.hashCode();
        return result;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionHomeToOutput)) return false;
        ActionHomeToOutput that = (ActionHomeToOutput) other;
        if (!v_2.d(this.predictedLabel, that.predictedLabel)) return false;
        if (Float.compare(this.probability, that.probability) != 0) return false;
        if (!v_2.d(this.inputText, that.inputText)) return false;
        return true;
    }
}
