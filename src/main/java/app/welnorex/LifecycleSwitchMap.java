/*
 * Maps each event's ordinal to a switch case number: ON_START gets 1, and every other entry stays
 * 0.
 */
package app.welnorex;

import androidx.lifecycle.u_2;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$u_2;

    static {
        int[] map = new int[u_2.values().length];
        try {
            map[u_2.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$u_2 = map;
    }
}
