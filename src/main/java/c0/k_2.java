package c0;

import androidx.core.content.ContextCompat;

/** ContextCompat under its short name. */
public final class k_2 extends ContextCompat {
    private k_2() {
    }
}
