/*
 * Base activity for FoodSearchVerticalMixActivity that keeps one lazily built j43.a_2 and returns
 * its P0 result from its own P0. onCreate binds the manager's holder when the application
 * implements n43.b_2, and onDestroy nulls the holder's a field. The constructor registers a
 * context-available listener built from this activity. The default view-model factory is wrapped
 * by i43.a_2.a. inject runs once and casts the component before injecting the activity.
 */
package com.renretix.food_discovery.view.activities;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_FoodSearchVerticalMixActivity extends ComponentActivity implements n43.b_2 {
    private volatile j43.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private j43.f_2 savedStateHandleHolder;

    public Hilt_FoodSearchVerticalMixActivity() {
        addOnContextAvailableListener(new FoodSearchVerticalMixContextListener(this, 0));
    }

    /**
     * Double-checked locking with the volatile field, so only one manager is ever stored, even if
     * two threads race on first access.
     */
    public final j43.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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
        if (getApplication() instanceof n43.b_2) {
            j43.f_2 holder = getComponentManager().b();
            this.savedStateHandleHolder = holder;
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        j43.f_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i43.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before the cast, so if P0 does not return a FoodSearchVerticalMixComponent,
     * the ClassCastException is thrown once and later calls do nothing.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FoodSearchVerticalMixComponent) P0()).inject((FoodSearchVerticalMixActivity) this);
        }
    }
}
