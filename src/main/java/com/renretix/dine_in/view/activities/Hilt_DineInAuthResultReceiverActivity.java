/*
 * Base activity that lazily creates one ActivityComponentManager per instance and uses the
 * component it yields to inject the concrete DineInAuthResultReceiverActivity at most once. The
 * constructor registers an AccountDeleteContextListener for when a context becomes available.
 * getDefaultViewModelProviderFactory passes the default factory to ViewModelFactories.create, so
 * view models are built through that wrapper.
 */
package com.renretix.dine_in.view.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.account_management.views.account.delete.AccountDeleteContextListener;

import dineininjection.DineInAuthResultReceiverComponent;
import hiltcomponent.GeneratedComponentOwner;
import hiltlifecycle.ViewModelFactories;
import hiltmanagers.ActivityComponentManager;

public abstract class Hilt_DineInAuthResultReceiverActivity extends ComponentActivity implements GeneratedComponentOwner {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_DineInAuthResultReceiverActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new AccountDeleteContextListener(this, 19));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second check inside the lock stops two threads that both saw null from each
            // creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            // Set before the injection call, so later calls do nothing even if that call throws;
            // the cast fails with ClassCastException for any subclass that is not a
            // DineInAuthResultReceiverActivity.
            this.injected = true;
            ((DineInAuthResultReceiverComponent) generatedComponent()).inject((DineInAuthResultReceiverActivity) this);
        }
    }
}
