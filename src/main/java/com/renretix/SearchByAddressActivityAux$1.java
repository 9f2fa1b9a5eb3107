/*
 * Global-layout listener that measures how much shorter rootLayout is than its root view on every
 * layout pass. It passes 1 to rootLayout.setKeyboardState when the gap exceeds the captured
 * threshold, and 0 otherwise.
 */
package com.renretix;

import android.view.ViewTreeObserver;

class SearchByAddressActivityAux$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final SearchByAddressActivityAux this$0;
    final int val$heightThreshold;

    SearchByAddressActivityAux$1(SearchByAddressActivityAux searchByAddressActivityAux, int i) {
        this.this$0 = searchByAddressActivityAux;
        this.val$heightThreshold = i;
    }

    @Override
    public void onGlobalLayout() {
        // For example, a 900 px gap with a 150 px threshold gives 1, while a gap exactly equal to
        // the threshold gives 0.
        int heightDiff = this.this$0.rootLayout.getRootView().getHeight() - this.this$0.rootLayout.getHeight();
        if (heightDiff > this.val$heightThreshold) {
            this.this$0.rootLayout.setKeyboardState(1);
        } else {
            this.this$0.rootLayout.setKeyboardState(0);
        }
    }
}
