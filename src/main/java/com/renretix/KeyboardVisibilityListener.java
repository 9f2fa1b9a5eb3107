/*
 * Layout listener that tracks HomeActivity's keyboard state from the gap between the root view
 * height and mainLayout's height.
 */
package com.renretix;

import android.view.ViewTreeObserver;

class KeyboardVisibilityListener implements  ViewTreeObserver.OnGlobalLayoutListener {

    final HomeActivity activity;
    final int heightThreshold;

    KeyboardVisibilityListener(final HomeActivity activity, final int heightThreshold) {
        this.activity = activity;
        this.heightThreshold = heightThreshold;
    }

    public void onGlobalLayout() {
        // A gap above heightThreshold marks the keyboard visible. A drop from visible calls
        // onKeyboardHidden unless ignoreNextKeyboardHide is set; any other layout clears both
        // flags, which consumes that one-time skip.
        if (this.activity.mainLayout.getRootView().getHeight() - this.activity.mainLayout.getHeight() > heightThreshold) {
            this.activity.keyboardVisible = true;
        } else if (this.activity.keyboardVisible && !this.activity.ignoreNextKeyboardHide) {
            this.activity.keyboardVisible = false;
            this.activity.onKeyboardHidden();
        } else {
            this.activity.keyboardVisible = false;
            this.activity.ignoreNextKeyboardHide = false;
        }
    }
}
