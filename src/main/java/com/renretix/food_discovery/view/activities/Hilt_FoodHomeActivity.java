package com.renretix.food_discovery.view.activities;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity that owns the lazily built component manager and injects FoodHomeActivity members
 * once.
 */
public abstract class Hilt_FoodHomeActivity extends ComponentActivity implements n43.b_2 {
    private volatile j43.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private j43.f_2 savedStateHandleHolder;

    public Hilt_FoodHomeActivity() {
        // Added in the constructor so the listener runs when the context is ready, before
        // onCreate.
        addOnContextAvailableListener(new com.renretix.checkout_summary.ui.screens.l2.billing.BillingContextListener(this, 1));
    }

    public final j43.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock so only one manager is ever created; volatile
                // publishes it to other threads.
                if (this.componentManager == null) {
                    this.componentManager = new j43.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object P0() {
        return getComponentManager().P0();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only if the application implements n43.b_2; otherwise it remains
        // null.
        if (getApplication() instanceof n43.b_2) {
            j43.f_2 holder = getComponentManager().b();
            this.savedStateHandleHolder = holder;
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the extras stored in onCreate; a null holder means onCreate never stored any.
        j43.f_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i43.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Guard so a second call never injects the same instance twice.
        if (!this.injected) {
            this.injected = true;
            ((FoodHomeComponent) P0()).inject((FoodHomeActivity) this);
        }
    }
}
