package com.valletia.glassmagnifier.magnify.live.imagemagnifier.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A SeekBar drawn and dragged vertically, with 0 at the bottom; progress and its listener work as
 * on a plain SeekBar.
 */
class VerticalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    // The bar is laid out as a horizontal one with width and height swapped, then drawn rotated.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(h, w, oldh, oldw)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measured with the specs swapped, then stored swapped back. A 40x300 slot yields a
        // 300-long horizontal bar, reported as 40x300.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onDraw(canvas: Canvas) {
        // rotate(-90) then translate(-height, 0) maps bar point (x, y) to (y, height - x). With
        // height 300, the bar's start (0,0) lands at (0,300), the bottom-left corner.
        canvas.rotate(-90f)
        canvas.translate(-height.toFloat(), 0f)
        super.onDraw(canvas)
    }

    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        // Moves the thumb to the new progress.
        onSizeChanged(width, height, 0, 0)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar returns false, so the touch passes on to the parent.
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // The top edge is the maximum, the bottom edge 0.
                progress = max - (max * event.y / height).toInt()
            }
        }
        // Every event is consumed, including CANCEL, which leaves progress where the last move put
        // it.
        return true
    }
}
