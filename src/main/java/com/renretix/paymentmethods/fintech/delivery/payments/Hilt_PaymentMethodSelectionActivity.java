package com.renretix.paymentmethods.fintech.delivery.payments;

import android.app.Application;
import android.os.Bundle;

import com.renretix.baseui.deprecated.view.BaseMVPActivity;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt's generated base of {@link PaymentMethodSelectionActivity} (written by the pattern of Hilt_ModalActivity) over
 * BaseMVPActivity (the screen overrides its getPresenter): one lazily built component manager; the screen's fields are injected once its context is available.
 */
public abstract class Hilt_PaymentMethodSelectionActivity extends BaseMVPActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected;

    public Hilt_PaymentMethodSelectionActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(context -> injectPaymentMethodSelectionActivity());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained through the default factory come from the activity component, with
        // the superclass factory as fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The fast path reads the volatile field without locking; the inner check under the lock
        // keeps concurrent first callers from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // The holder is fetched only if the application is a component owner, leaving the field
        // null otherwise.
        if (application instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are copied only into a holder that is already initialized.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder may be null when onCreate skipped setup, hence the check before clearing.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final void injectPaymentMethodSelectionActivity() {
        if (!this.injected) {
            this.injected = true;
            ((PaymentMethodSelectionActivity_GeneratedInjector) generatedComponent()).injectPaymentMethodSelectionActivity((PaymentMethodSelectionActivity) this);
        }
    }
}
