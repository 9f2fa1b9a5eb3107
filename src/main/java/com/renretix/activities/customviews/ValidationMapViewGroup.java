package com.renretix.activities.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.renretix.activities.callbacks.PinDownCallback;
import com.renretix.activities.callbacks.PinUpCallback;

/**
 * Frame that observes touches on their way to its children to report when a press starts and ends,
 * without taking the events away from them.
 */
public class ValidationMapViewGroup extends FrameLayout {

    boolean pinPressed = false;

    private PinUpCallback callbackPinUp;
    private PinDownCallback callbackPinDown;

    public ValidationMapViewGroup(Context context) {
        super(context);
    }

    public ValidationMapViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ValidationMapViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Secondary-pointer actions have their own action codes, so only the first finger down and
        // the final finger up are matched here.
        switch (event.getAction()) {
            // Lifting the finger, or a cancelled gesture, clears the flag and calls onPinDown.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pinPressed = false;
                if ( callbackPinDown != null ) callbackPinDown.onPinDown();
                break;

            case MotionEvent.ACTION_DOWN:
                // The flag makes onPinUp fire at most once per gesture, until the next ACTION_UP or ACTION_CANCEL.
                if (!pinPressed) {
                    pinPressed = true;
                    if ( callbackPinUp != null ) callbackPinUp.onPinUp();
                }
                break;
        }

        // Returning false keeps events flowing to the children, such as the map.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A gesture consumed here no longer passes through onInterceptTouchEvent, so its end is
        // reported here.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            pinPressed = false;
            if ( callbackPinDown != null ) callbackPinDown.onPinDown();
        }
        //returning true means this viewgroup consumes the touch event
        return true;
    }

    /**
     * Either callback may be null; null callbacks are skipped when a touch arrives.
     */
    public void setCallback ( PinUpCallback callbackPinUp, PinDownCallback callbackPinDown ) {
        this.callbackPinUp = callbackPinUp;
        this.callbackPinDown = callbackPinDown;
    }
}
