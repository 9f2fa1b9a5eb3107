/*
 * Base activity for the food-home screen's FoodHomeActivity that lazily builds one j43.a_2 and
 * forwards P0 to it. The constructor registers a context-available listener built from this
 * activity. onCreate fetches the manager's holder only when the application implements n43.b_2,
 * and onDestroy nulls that holder's a field. The default view-model factory is wrapped by
 * i43.a_2.a. inject casts the P0 result to FoodHomeScreenComponent and injects the activity once.
 */
package com.renretix.food_home.presentation.screen.food_home;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_FoodHomeActivity extends ComponentActivity implements n43.b_2 {
    private volatile j43.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private j43.f_2 savedStateHandleHolder;

    public Hilt_FoodHomeActivity() {
        addOnContextAvailableListener(new com.renretix.fintech_challenges.challenges.presentation.view.FoodHomeContextListener2(this, 1));
    }

    /**
     * Double-checked locking: the volatile field plus the re-check under the lock ensures a single
     * manager per activity, even under concurrent first access.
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
            // The extras are assigned only when holder.a() returns true.
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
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

    public final void inject() {
        if (!this.injected) {
            // With the flag set first, a failing cast or inject is not retried on later calls.
            this.injected = true;
            ((FoodHomeScreenComponent) P0()).inject((FoodHomeActivity) this);
        }
    }
}
