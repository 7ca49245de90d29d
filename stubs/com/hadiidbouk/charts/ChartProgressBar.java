// Stand-in for the bar chart view (not served here): the result layout holds one, and no caller
// gives it data, so it draws its empty frame.
package com.hadiidbouk.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ChartProgressBar extends View {
    private final Paint paint = new Paint();

    public ChartProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, paint);
    }
}
