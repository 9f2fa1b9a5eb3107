/*
 * Adapts an Android View click into one Listener call that also passes the fixed int id given at
 * construction, so a single Listener can serve many views and tell them apart.
 */
package com.renretix.location_flows.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int callbackId;
    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        listener._internalCallbackOnClick(callbackId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0);
    }
}
