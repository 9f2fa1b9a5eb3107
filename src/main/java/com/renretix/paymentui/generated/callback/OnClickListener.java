/*
 * Adapts Android click events to one shared Listener, tagging each click with the source id fixed
 * at construction so a single receiver can tell the senders apart.
 */
package com.renretix.paymentui.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    // callback funcs
    final Listener mListener;
    // callback vars
    final int mSourceId;

    // listener interface
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }

    public OnClickListener(Listener listener, int sourceId ) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Passes the stored id first, then the clicked view, unchanged.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
