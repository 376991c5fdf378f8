// Stand-in for ClickShrinkEffect's ClickShrinkUtils: a view shrinks to 95% while pressed and
// returns to full size on release or cancel; clicks still reach the view.
package com.realpacific.clickshrinkeffect;

import android.view.MotionEvent;
import android.view.View;

public final class ClickShrinkUtils {
    private static final float PRESSED_SCALE = 0.95f;

    private ClickShrinkUtils() {
    }

    /** Replaces the view's touch listener with one that scales it; the listener never consumes events. */
    public static void applyClickShrink(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setScaleX(PRESSED_SCALE);
                        v.setScaleY(PRESSED_SCALE);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setScaleX(1f);
                        v.setScaleY(1f);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }
}
