package f;

import android.content.DialogInterface;

/** AlertDialog's parameters: i and j are the negative button's text and listener. */
public final class e_2 {
    public CharSequence i;
    public DialogInterface.OnClickListener j;
}
