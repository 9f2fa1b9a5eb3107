/*
 * Adapts Android click events to a single Listener callback, tagging each click with the viewId
 * fixed at construction so one Listener can tell several clicked views apart.
 */
package com.renretix.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int viewId;
    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }
    @Override
    public void onClick(android.view.View parameter0) {
        listener._internalCallbackOnClick(viewId, parameter0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
