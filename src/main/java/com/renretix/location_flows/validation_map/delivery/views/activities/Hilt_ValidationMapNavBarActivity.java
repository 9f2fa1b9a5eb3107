/*
 * Abstract activity base for ValidationMapNavBarActivity, built on the permission activity, that
 * lazily creates one component manager per instance. It injects the concrete activity through the
 * object that manager returns and wraps the default view-model factory. It also registers a
 * context listener in the constructor. Default creation extras are placed in a holder from the
 * manager after onCreate and removed in onDestroy.
 */
package com.renretix.location_flows.validation_map.delivery.views.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.permissions.delivery.views.BasePermissionMVVMActivity;

abstract class Hilt_ValidationMapNavBarActivity extends BasePermissionMVVMActivity implements vz2.b_2 {
    /**
     * Volatile so a manager created under the lock is visible to the unlocked read in
     * getComponentManager.
     */
    private volatile sz2.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private sz2.f_2 savedStateHandleHolder;

    public Hilt_ValidationMapNavBarActivity() {
        super();
        this.addOnContextAvailableListener(new ValidationMapContextListener(this));
    }

    public final sz2.a_2 getComponentManager() {
        // Checked twice: outside the lock for speed once set, and again inside so concurrent first
        // calls create a single manager.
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
        // Combines this activity with the superclass factory; view models requested from this
        // activity use the returned factory.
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
            this.savedStateHandleHolder = holder;
            // Extras are only assigned when holder.b() returns true; the holder itself is always
            // remembered.
            if (holder.b()) {
                holder.a = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        sz2.f_2 holder = this.savedStateHandleHolder;
        // Null when onCreate ran under an application that does not implement vz2.b_2, so there is
        // nothing to clear.
        if (holder != null) {
            holder.a = null;
        }
    }

    public final void inject() {
        // Guards against injecting twice; the flag flips before the inject call.
        if (!this.injected) {
            this.injected = true;
            ((ValidationMapNavBarActivityComponent) this.Z0()).inject((ValidationMapNavBarActivity)
                    this);
        }
    }
}
