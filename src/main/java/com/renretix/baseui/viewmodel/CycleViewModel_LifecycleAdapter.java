/*
 * Maps each lifecycle event of the owner to the CycleViewModel method for the same stage, from
 * ON_CREATE to onViewCreate through ON_DESTROY to onViewDestroy; the ON_ANY pass calls nothing.
 */
package com.renretix.baseui.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CycleViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final CycleViewModel viewModel;

    public CycleViewModel_LifecycleAdapter(final CycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void callMethods(final LifecycleOwner source, final Lifecycle.Event event, final boolean onAny, final MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // Returns early because no method here listens for every event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // Each branch asks the logger, when one is present, to approve the call, so a method
            // already called for this event is skipped instead of running twice.
            if (!hasLogger || logger.approveCall("onViewCreate", 1)) {
                this.viewModel.onViewCreate();
            }
        }
        else if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onViewStart", 1)) {
                this.viewModel.onViewStart();
            }
        }
        else if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onViewResume", 1)) {
                this.viewModel.onViewResume();
            }
        }
        else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onViewPause", 1)) {
                this.viewModel.onViewPause();
            }
        }
        else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onViewStop", 1)) {
                this.viewModel.onViewStop();
            }
        }
        else if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.approveCall("onViewDestroy", 1))) {
            this.viewModel.onViewDestroy();
        }
    }
}
