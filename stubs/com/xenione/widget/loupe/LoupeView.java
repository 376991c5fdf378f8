// Stand-in for the LoupeView widget: an image view that, while touched, draws a circular lens of
// setRadius pixels at the finger showing the image under it magnified setMFactor times.
package com.xenione.widget.loupe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class LoupeView extends AppCompatImageView {
    private int radius = 100;
    private int factor = 2;
    private boolean touching;
    private float touchX;
    private float touchY;
    private final Path lensPath = new Path();
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoupeView(Context context) {
        this(context, null);
    }

    public LoupeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoupeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(3f);
        rimPaint.setColor(0xFFFFFFFF);
    }

    /** Lens radius in pixels; 0 or less draws no lens. */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    /** Magnification inside the lens; values below 1 count as 1. */
    public void setMFactor(int factor) {
        this.factor = Math.max(1, factor);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                touchX = event.getX();
                touchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (!touching || drawable == null || radius <= 0) {
            return;
        }
        lensPath.reset();
        lensPath.addCircle(touchX, touchY, radius, Path.Direction.CW);

        int save = canvas.save();
        canvas.clipPath(lensPath);
        // Scale about the finger so the point under it stays put, then draw the image as
        // ImageView places it (padding plus image matrix).
        canvas.scale(factor, factor, touchX, touchY);
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.concat(getImageMatrix());
        drawable.draw(canvas);
        canvas.restoreToCount(save);

        canvas.drawCircle(touchX, touchY, radius, rimPaint);
    }
}
