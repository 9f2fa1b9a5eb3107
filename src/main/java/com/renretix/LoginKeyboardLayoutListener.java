/*
 * Layout listener that shows LoginActivity's keyboardShownView and hides keyboardHiddenView while
 * the root view exceeds the watched view by more than heightThreshold, and does the reverse
 * otherwise.
 */
package com.renretix;

import android.view.View;
import android.view.ViewTreeObserver;

class LoginKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final LoginActivity activity;
    final View view;
    final int heightThreshold;

    LoginKeyboardLayoutListener(final LoginActivity activity, final View view, final int heightThreshold) {
        this.activity = activity;
        this.view = view;
        this.heightThreshold = heightThreshold;
    }

    public void onGlobalLayout() {
        // There is no guard flag, so both visibilities are rewritten on every pass; e.g. root 1800
        // minus view 1000 = 800 against 200 shows keyboardShownView.
        if (this.view.getRootView().getHeight() - this.view.getHeight() > heightThreshold) {
            this.activity.keyboardHiddenView.setVisibility(View.GONE);
            this.activity.keyboardShownView.setVisibility(View.VISIBLE);
        } else {
            this.activity.keyboardHiddenView.setVisibility(View.VISIBLE);
            this.activity.keyboardShownView.setVisibility(View.GONE);
        }
    }
}
