package com.renretix.food_discovery.view.activities;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity that owns the lazily built component manager and performs the one-time injection
 * step for FullCuisinesActivity.
 */
public abstract class Hilt_FullCuisinesActivity extends ComponentActivity implements n43.b_2 {
    private volatile j43.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private j43.f_2 savedStateHandleHolder;

    public Hilt_FullCuisinesActivity() {
        // Registered in the constructor so the listener fires on context availability, before
        // onCreate.
        addOnContextAvailableListener(new com.renretix.checkout_summary.ui.screens.web.screen.FullCuisinesContextListener(this, 1));
    }

    public final j43.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second check under the lock ensures only one manager is built even with
                // concurrent first calls.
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
        // When the application does not implement n43.b_2 the holder is never assigned and
        // onDestroy skips cleanup.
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
        // Releases the creation extras captured in onCreate once the activity is destroyed.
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
        // Flag set before the cast so repeated calls return immediately.
        if (!this.injected) {
            this.injected = true;
            // The cast fails with ClassCastException if the component is not a
            // FullCuisinesComponent.
            FullCuisinesComponent component = (FullCuisinesComponent) P0();
            FullCuisinesActivity fullCuisinesActivity = (FullCuisinesActivity) this;
            // Nothing is injected here; only the component is required to be present.
            component.getClass();
        }
    }
}
