package com.renretix.food_cart.view.activities;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.age_validation.view.activities.AgeValidationContextListener;
import xm2.g_2;

/**
 * Base for AuthResultReceiverActivity that builds its component lazily and injects it at most once
 * through injectIfNeeded.
 */
public abstract class Hilt_AuthResultReceiverActivity extends ComponentActivity implements bn2.b_2 {
    private volatile xm2.a_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private g_2 savedStateHandleHolder;

    public Hilt_AuthResultReceiverActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so it runs once the context exists, before onCreate
        // completes.
        addOnContextAvailableListener(new AgeValidationContextListener(this, 4));
    }

    @Override
    public final Object D1() {
        return getComponentManager().D1();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return wm2.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final xm2.a_2 getComponentManager() {
        // Double-checked locking: the volatile field lets the unsynchronized read see a fully
        // built manager, and the lock makes sure only one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new xm2.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is only set up when the application itself implements bn2.b_2; otherwise it
        // stays null and onDestroy skips it.
        if (getApplication() instanceof bn2.b_2) {
            g_2 holder = getComponentManager().b();
            this.savedStateHandleHolder = holder;
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Drops the creation extras so the holder does not keep them after this activity is
            // destroyed.
            savedStateHandleHolder.a = null;
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the call, so a re-entrant call does not inject twice.
            this.injected = true;
            ((AuthResultReceiverActivityInjector) D1()).injectAuthResultReceiverActivity((AuthResultReceiverActivity) this);
        }
    }
}
