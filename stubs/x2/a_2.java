// Stand-in for Google's native ad templates (a source module, not served here):
// NativeTemplateStyle; a is the template's background.
package x2;

import android.graphics.drawable.ColorDrawable;

public final class a_2 {
    public ColorDrawable a;
}
