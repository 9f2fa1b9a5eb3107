/*
 * Base activity for DonationCheckoutLandingWebViewActivity. It builds a single
 * ActivityComponentManager on first use and exposes its component through generatedComponent. On
 * the first context-available callback it casts that component to
 * DonationCheckoutLandingEntryPoint and injects the activity. Between onCreate and onDestroy it
 * keeps a SavedStateHandleHolder, fills it with the default creation extras when it is invalid,
 * and clears it on destroy. The ViewModel factory is the superclass factory wrapped by
 * DefaultViewModelFactories.
 */
package com.renretix.donation.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DonationCheckoutLandingWebViewActivity extends AppCompatActivity implements GeneratedComponentManagerHolder
{
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_DonationCheckoutLandingWebViewActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Runs inside the superclass onCreate once a context is available, so fields are injected
        // before this class's onCreate continues.
        this.addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Skipped unless the application is a GeneratedComponentManagerHolder, which leaves the
        // field null for onDestroy.
        if (this.getApplication() instanceof GeneratedComponentManagerHolder && (this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder; the check avoids calling clear on it.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on componentManagerLock; because the field is volatile, a thread
        // that sees it non-null also sees the finished manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        // The flag is set before the inject call, so a second call returns early even if the first
        // one threw.
        if (!this.injected) {
            this.injected = true;
            ((DonationCheckoutLandingEntryPoint)this.generatedComponent()).injectDonationCheckoutLandingWebViewActivity((DonationCheckoutLandingWebViewActivity)this);
        }
    }
}
