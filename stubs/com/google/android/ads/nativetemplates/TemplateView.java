// Stand-in for Google's native ad templates (a source module, not served here): shows a native
// ad's headline on the template's background.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TemplateView extends FrameLayout {
    private final TextView headline;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        addView(headline);
    }

    public void setStyles(x2.a_2 styles) {
        setBackground(styles.a);
    }

    public void setNativeAd(a4.f_2 nativeAd) {
        // Only the headline is shown; the real templates also fill icon, body and button.
        headline.setText(nativeAd.getHeadline());
    }
}
