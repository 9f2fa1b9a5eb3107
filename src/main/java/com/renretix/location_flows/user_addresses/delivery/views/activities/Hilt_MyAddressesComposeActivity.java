/*
 * Abstract activity base that lazily builds one component manager per instance, uses the object it
 * returns to inject the concrete MyAddressesComposeActivity, and routes view-model creation
 * through a wrapped factory. The constructor registers a context listener. Between onCreate and
 * onDestroy, a holder taken from the manager gets the default creation extras and then has them
 * cleared.
 */
package com.renretix.location_flows.user_addresses.delivery.views.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseActivity;

abstract class Hilt_MyAddressesComposeActivity extends BaseActivity implements vz2.b_2 {
    /**
     * Volatile so the unlocked null check in getComponentManager sees a manager fully set by
     * another thread.
     */
    private volatile sz2.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private sz2.f_2 savedStateHandleHolder;

    public Hilt_MyAddressesComposeActivity() {
        super();
        this.addOnContextAvailableListener(new MyAddressesContextListener(this));
    }

    public final sz2.a_2 getComponentManager() {
        // Double-checked locking: once set, the lock is skipped; the inner check stops two threads
        // that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new sz2.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object Z0() {
        return this.getComponentManager().Z0();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed along with this activity, and the returned factory
        // replaces it for view models made here.
        return rz2.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands the default creation extras to the saved-state holder when the application hosts the components
        if (this.getApplication() instanceof vz2.b_2) {
            sz2.f_2 holder = this.getComponentManager().b();
            // The holder is kept in a field so onDestroy can clear what was assigned here.
            this.savedStateHandleHolder = holder;
            if (holder.b()) {
                holder.a = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        sz2.f_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Drops the extras reference once the activity is destroyed.
            holder.a = null;
        }
    }

    public final void inject() {
        // The flag is set before injecting, so repeated or re-entrant calls do nothing.
        if (!this.injected) {
            this.injected = true;
            ((MyAddressesActivityComponent) this.Z0()).inject((MyAddressesComposeActivity)
                    this);
        }
    }
}
