/*
 * Base activity for HiltTestActivity. It creates an ActivityComponentManager on first use and
 * returns that manager's P0() from its own P0(). The constructor registers a
 * BillingContextListener that runs once a context is available. onCreate and onDestroy manage the
 * default ViewModel creation extras held by the SavedStateHandleHolder, and
 * DefaultViewModelFactories wraps the superclass ViewModel factory.
 */
package com.renretix.donation.debug;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.checkout_summary.ui.screens.l2.billing.BillingContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import injection.HiltTestEntryPoint;

public abstract class Hilt_HiltTestActivity extends AppCompatActivity implements n43.b_2
{
    /**
     * volatile, so the unlocked null test in getComponentManager sees a fully built manager
     * without taking componentManagerLock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_HiltTestActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new BillingContextListener(this, 4));
    }

    @Override
    public final Object P0() {
        return this.getComponentManager().P0();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The holder is taken only when the application is an n43.b_2, and extras are set only
        // while the holder reports itself invalid.
        if (this.getApplication() instanceof n43.b_2 && (this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.extras = this.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Dropped on destroy so the holder no longer keeps this activity's creation extras.
            savedStateHandleHolder.extras = null;
        }
    }

    public final ActivityComponentManager getComponentManager() {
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
        // The injected flag makes every call after the first do nothing; the casts throw
        // ClassCastException if the component is not a HiltTestEntryPoint or this is not a
        // HiltTestActivity.
        if (!this.injected) {
            this.injected = true;
            ((HiltTestEntryPoint)this.P0()).getClass();
            ((HiltTestActivity)this).getClass();
        }
    }
}
