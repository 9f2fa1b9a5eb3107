/*
 * Adds Hilt dependency injection to the donation activity. The constructor registers inject() on
 * the context-available callback. A lazily built ActivityComponentManager holds the activity's
 * component. The default ViewModel factory is wrapped by Hilt's activity factory so ViewModels can
 * receive injected dependencies.
 */
package com.renretix.donation.view.activities;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseMVVMActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MakeDonationActivity extends BaseMVVMActivity implements GeneratedComponentManager<Object> {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock;

    private boolean injected;

    public Hilt_MakeDonationActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        // This uses double-checked locking, so at most one manager is built even if several
        // threads call at once. The volatile field lets a thread that skips the lock see a fully
        // built manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        // The flag limits injection to one run per instance, even if the context-available
        // callback fires again.
        if (!this.injected) {
            this.injected = true;
            ((MakeDonationActivityInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
