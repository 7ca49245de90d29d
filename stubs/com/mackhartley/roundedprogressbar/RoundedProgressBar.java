// Stand-in for the rounded progress bar view (not served here): a rounded track with a bar filled
// to the percentage in the bar colour, and the percentage written on it.
package com.mackhartley.roundedprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundedProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private double percentage;
    private int barColor = Color.DKGRAY;

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public double getProgressPercentage() {
        return percentage;
    }

    public void setProgressPercentage(double percentage, boolean animate) {
        // The animate argument is ignored, so a change shows at once; the library animates the bar
        // when it is true.
        this.percentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    /** setProgressPercentage under the short name the sentence rows call. */
    public void m(double percentage, boolean animate) {
        setProgressPercentage(percentage, animate);
    }

    public void setProgressDrawableColor(int color) {
        barColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(rect, radius, radius, paint);
        rect.right = (float) (getWidth() * percentage / 100);
        paint.setColor(barColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.BLACK);
        paint.setTextSize(getHeight() * 0.6f);
        canvas.drawText(Math.round(percentage) + "%", getWidth() / 2f, getHeight() * 0.7f, paint);
    }
}
