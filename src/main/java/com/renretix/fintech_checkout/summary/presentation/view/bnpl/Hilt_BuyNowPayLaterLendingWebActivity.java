/*
 * Base for BuyNowPayLaterLendingWebActivity that performs Hilt field injection and saved-state
 * setup on top of AppCompatActivity. The constructor registers a context-available listener that
 * calls injectBuyNowPayLaterLendingWebActivity, which gets the component from a lazily created
 * ActivityComponentManager and injects the subclass once. onCreate stores the manager's
 * SavedStateHandleHolder and gives it the default view-model creation extras when the holder
 * reports itself invalid. onDestroy clears that holder, and the default view-model factory is
 * wrapped through DefaultViewModelFactories.getActivityFactory.
 */
package com.renretix.fintech_checkout.summary.presentation.view.bnpl;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_BuyNowPayLaterLendingWebActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the lock-free read in componentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Ensures only the first call to the inject method injects; set before injection.
     */
    private boolean injected;

    public Hilt_BuyNowPayLaterLendingWebActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // ComponentActivity dispatches this listener inside onCreate, so fields are injected
        // before a subclass's code after super.onCreate.
        addOnContextAvailableListener(context -> injectBuyNowPayLaterLendingWebActivity());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // Only an Application that holds components leads to fetching the holder; otherwise the
        // field stays null.
        if (application instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder stateHandle = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = stateHandle;
            // The extras are set only when the holder reports itself invalid; otherwise it is kept
            // unchanged.
            if (stateHandle.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Runs only when onCreate stored a holder; final onDestroy keeps subclasses from
            // skipping it.
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check under the lock prevents two managers when threads race past the
                // first check.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectBuyNowPayLaterLendingWebActivity() {
        if (!this.injected) {
            // Flag first, then inject; the cast assumes the concrete class is
            // BuyNowPayLaterLendingWebActivity.
            this.injected = true;
            ((BuyNowPayLaterLendingWebActivity_GeneratedInjector) generatedComponent()).injectBuyNowPayLaterLendingWebActivity((BuyNowPayLaterLendingWebActivity) this);
        }
    }
}
