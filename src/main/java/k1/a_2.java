/*
 * A navigation target made of an action id alone. getArguments builds a new empty Bundle on each
 * call, so a change to one Bundle never reaches the next.
 */
package k1;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** ActionOnlyNavDirections: a navigation action without arguments. */
public class a_2 implements NavDirections {
    public final int actionId;

    public a_2(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
