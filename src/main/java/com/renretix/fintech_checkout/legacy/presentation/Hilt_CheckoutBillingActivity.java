/*
 * Base activity for CheckoutBillingActivity, built on BaseMVVMActivity. It creates one
 * ActivityComponentManager per instance on first use, and a listener added in the constructor runs
 * inject once a context exists. In onCreate it picks up the manager's SavedStateHandleHolder, but
 * only when the application is a GeneratedComponentManagerHolder, and gives it the default
 * creation extras if it reports invalid; onDestroy clears the holder. View models are made by
 * Hilt's activity factory around the default one.
 */
package com.renretix.fintech_checkout.legacy.presentation;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseMVVMActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_CheckoutBillingActivity extends BaseMVVMActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_CheckoutBillingActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Added before any context exists so injection happens as soon as one is available;
        // inject's flag makes later calls do nothing.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // The lock is taken only while the manager is still null; the second check keeps
            // racing threads from each building one.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a throwing injection is not retried; the cast
            // needs this to be a CheckoutBillingActivity.
            this.injected = true;
            ((CheckoutBillingActivity_GeneratedInjector) generatedComponent()).injectCheckoutBillingActivity((CheckoutBillingActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Not final, unlike onDestroy; a subclass that overrides it without calling super leaves the
     * saved-state holder unset.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application holds no component manager, leaving the field null for
        // onDestroy to test.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Copied to a local and null-checked, since the holder exists only if onCreate passed the
        // application check.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
