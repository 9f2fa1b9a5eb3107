/*
 * Adds Hilt injection to QCProductXActivity, which sits directly on ComponentActivity. A
 * constructor lambda injects once when a context is available. An ActivityComponentManager,
 * created on first use with double-checked locking, provides both the injector component and a
 * SavedStateHandleHolder. onCreate seeds that holder with default creation extras if it is
 * invalid, and onDestroy clears it. onDestroy is not final here, so a subclass can override it.
 */
package com.renretix.qc_productx.presentation.productDetail.ui.screens.productDetail;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_QCProductXActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so the unlocked read in componentManager() never observes a partly constructed
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_QCProductXActivity() {
        // The lambda ignores the context it is given and only triggers injection.
        addOnContextAvailableListener(context -> injectQCProductXActivity());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory serves Hilt view models and delegates the rest to the inherited
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that itself holds a Hilt component sets up the holder; otherwise
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only while the holder is invalid, so a holder already in a valid
            // state keeps it.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when onCreate never took a holder, and also when onDestroy runs without onCreate
        // having reached that point.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectQCProductXActivity() {
        // The flag limits injection to one run per instance, whoever calls this method.
        if (!this.injected) {
            injected = true;
            ((QCProductXActivity_GeneratedInjector) generatedComponent()).injectQCProductXActivity((QCProductXActivity) this);
        }
    }
}
