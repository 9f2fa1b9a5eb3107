package com.renretix.baseui.viewmodel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

public class CycleViewModel_LifecycleAdapter implements GeneratedAdapter {
    public final CycleViewModel viewModel;

    public CycleViewModel_LifecycleAdapter(final CycleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(final Lifecycle.Event event, final boolean onAny, final MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.a("onViewCreate")) {
                this.viewModel.onViewCreate();
            }
        }
        else if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.a("onViewStart")) {
                this.viewModel.onViewStart();
            }
        }
        else if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.a("onViewResume")) {
                this.viewModel.onViewResume();
            }
        }
        else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.a("onViewPause")) {
                this.viewModel.onViewPause();
            }
        }
        else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.a("onViewStop")) {
                this.viewModel.onViewStop();
            }
        }
        else if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || logger.a("onViewDestroy"))) {
            this.viewModel.onViewDestroy();
        }
    }
}
