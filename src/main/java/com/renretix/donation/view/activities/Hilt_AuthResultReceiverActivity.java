/*
 * Base activity for AuthResultReceiverActivity. It lazily creates one ActivityComponentManager,
 * returns that manager's component from generatedComponent, and injects the activity once through
 * AuthResultReceiverEntryPoint when a context becomes available. onCreate gives the default
 * ViewModel creation extras to an invalid SavedStateHandleHolder, and onDestroy clears the holder.
 */
package com.renretix.donation.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AuthResultReceiverActivity extends AppCompatActivity implements GeneratedComponentManagerHolder
{
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_AuthResultReceiverActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener fires from the superclass onCreate once a context exists, so injection is
        // done before the rest of onCreate runs.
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
        // The holder is read only when the application is itself a
        // GeneratedComponentManagerHolder; extras are set only while the holder is invalid.
        if (this.getApplication() instanceof GeneratedComponentManagerHolder && (this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate did not take a holder, in which case nothing is cleared.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field lets the unlocked check skip the lock once the manager is set, and
        // the second check under componentManagerLock keeps two threads from each building a
        // manager.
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
        // Guarded by injected, so repeated calls inject at most once.
        if (!this.injected) {
            this.injected = true;
            ((AuthResultReceiverEntryPoint)this.generatedComponent()).injectAuthResultReceiverActivity((AuthResultReceiverActivity)this);
        }
    }
}
