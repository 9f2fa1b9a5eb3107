/*
 * Runs on every global layout pass and treats the gap between the root view's height and the
 * content view's height as the on-screen keyboard. When that gap exceeds the captured threshold it
 * shows keyboardOpenView and hides keyboardClosedView; otherwise it does the reverse.
 */
package com.renretix;

import android.view.View;
import android.view.ViewTreeObserver;

class RegisterActivity$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final RegisterActivity this$0;
    final View val$contentView;
    final int val$heightThreshold;

    RegisterActivity$1(RegisterActivity registerActivity, View view, int i) {
        this.this$0 = registerActivity;
        this.val$contentView = view;
        this.val$heightThreshold = i;
    }

    @Override
    public void onGlobalLayout() {
        // For example, a 1920 px root with an 1100 px content view gives 820, which counts as open
        // for any threshold below 820. A gap exactly equal to the threshold counts as closed.
        int heightDiff = this.val$contentView.getRootView().getHeight() - this.val$contentView.getHeight();
        if (heightDiff > this.val$heightThreshold) {
            this.this$0.keyboardClosedView.setVisibility(View.GONE);
            this.this$0.keyboardOpenView.setVisibility(View.VISIBLE);
            return;
        }
        this.this$0.keyboardClosedView.setVisibility(View.VISIBLE);
        this.this$0.keyboardOpenView.setVisibility(View.GONE);
    }
}
