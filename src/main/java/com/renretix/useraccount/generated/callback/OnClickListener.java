package com.renretix.useraccount.generated.callback;

/**
 * Forwards each click to a shared listener with the fixed viewId, so one listener can serve many
 * views and tell them apart by that id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int viewId;

    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(android.view.View view) {
        // No null check: a null listener throws here on the first click, not at construction.
        listener._internalCallbackOnClick(viewId, view);
    }

    public interface Listener {
        public abstract void _internalCallbackOnClick(int viewId, android.view.View view);
    }
}
