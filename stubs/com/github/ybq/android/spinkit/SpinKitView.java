// Stand-in for the Android-SpinKit library (not served here): its spinning progress view, drawn as
// the platform's indeterminate progress spinner.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // SpinKit's style and color attributes are ignored here.
        setIndeterminate(true);
    }
}
