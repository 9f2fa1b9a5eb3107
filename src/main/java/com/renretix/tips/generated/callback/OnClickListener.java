/*
 * Adapts Android view clicks to a shared Listener: each instance stores a callbackId and forwards
 * every click with it, so one Listener can tell many views apart.
 */
package com.renretix.tips.generated.callback;

public  final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int callbackId;
    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }
    @Override
    public void onClick(android.view.View view) {
        listener._internalCallbackOnClick(callbackId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View view);
    }
}
