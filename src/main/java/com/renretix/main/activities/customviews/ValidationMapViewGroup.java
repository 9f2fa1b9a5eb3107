package com.renretix.main.activities.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * FrameLayout that records whether a touch is in progress without taking events from its children.
 */
public class ValidationMapViewGroup extends FrameLayout {
    // Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL, whether intercepting or consuming touches.
    public boolean touchActive = false;

    public ValidationMapViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A repeated ACTION_DOWN leaves the flag set.
                if (!touchActive) {
                    touchActive = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchActive = false;
                break;
        }
        // Returning false never intercepts, so children still get every event. This method only
        // observes the gesture.
        return false;
    }

    // Consumes every touch event delivered to this view. A gesture consumed here no longer passes
    // through onInterceptTouchEvent, so its end clears the flag here.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touchActive = false;
        }
        return true;
    }

    public ValidationMapViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
