/*
 * Wraps a CreationExtras in a final field and adds no behaviour of its own.
 */
package g1;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras handed around under its short name. */
public final class b_2 {
    public final CreationExtras extras;

    public b_2(CreationExtras extras) {
        this.extras = extras;
    }
}
