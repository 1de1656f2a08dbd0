// Stand-in for BubbleSeekBar (com.xw.repo), limited to the members this app calls; not the library itself.
// A plain 0..100 seek bar: a touch drag is reported as the user's, setProgress from code as not the user's.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private OnProgressChangedListenerAdapter listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes are ignored, so the library's bsb_min and bsb_max settings have no effect
     * here.
     */
    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(4f);
    }

    public static abstract class OnProgressChangedListenerAdapter {
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListenerAdapter listener) {
        this.listener = listener;
    }

    public void setProgress(float progress) {
        changeProgress(progress, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) return false;
        changeProgress(event.getX() / getWidth() * 100, true);
        return true;
    }

    private void changeProgress(float progress, boolean fromUser) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, Math.round(this.progress), this.progress, fromUser);
        }
    }

    /**
     * No bubble is drawn; the library shows the value in a bubble over the thumb.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        float x = getWidth() * progress / 100;
        canvas.drawLine(0, y, getWidth(), y, paint);
        canvas.drawCircle(x, y, getHeight() / 4f, paint);
    }
}
