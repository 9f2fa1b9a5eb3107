/*
 * Lets a lifecycle observer call BaseViewModel.onViewDestroy when its owner reaches ON_DESTROY; no
 * other event calls anything.
 */
package com.renretix.baseui.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final BaseViewModel viewModel;

    public BaseViewModel_LifecycleAdapter(final BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void callMethods(final LifecycleOwner source, final Lifecycle.Event event, final boolean onAny, final MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // No method here listens for ON_ANY, so that pass returns at once.
        if (onAny) {
            return;
        }
        // When a logger is present, approveCall returns false for a method already called for this
        // event, so onViewDestroy does not run twice.
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("onViewDestroy", 1))) {
            this.viewModel.onViewDestroy();
        }
    }
}
