/*
 * Layout listener that swaps which of CommentActivity's two action buttons is visible, based on
 * the height gap between the root view and the watched view.
 */
package com.renretix;

import android.view.View;
import android.view.ViewTreeObserver;

class CommentKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final CommentActivity activity;
    final View view;
    final int heightThreshold;

    CommentKeyboardLayoutListener(final CommentActivity activity, final View view, final int heightThreshold) {
        this.activity = activity;
        this.view = view;
        this.heightThreshold = heightThreshold;
    }

    public void onGlobalLayout() {
        // Layout passes are ignored entirely while ignoreLayoutChanges is set.
        if (!this.activity.ignoreLayoutChanges) {
            // A gap above heightThreshold, e.g. root 1900 minus view 1200 = 700 against 300, shows
            // keyboardActionButton; a gap at or below it shows actionButton.
            if (this.view.getRootView().getHeight() - this.view.getHeight() > heightThreshold) {
                this.activity.actionButton.setVisibility(View.GONE);
                this.activity.keyboardActionButton.setVisibility(View.VISIBLE);
            } else {
                this.activity.actionButton.setVisibility(View.VISIBLE);
                this.activity.keyboardActionButton.setVisibility(View.GONE);
            }
        }
    }
}
