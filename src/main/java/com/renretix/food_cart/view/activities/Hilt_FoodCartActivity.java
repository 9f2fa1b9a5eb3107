package com.renretix.food_cart.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import listeners.ActivityContextListener;
import xm2.g_2;

/**
 * Same lazy component and one-time injection scheme, on an AppCompatActivity base.
 */
public abstract class Hilt_FoodCartActivity extends AppCompatActivity implements bn2.b_2 {
    private volatile xm2.a_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private g_2 savedStateHandleHolder;

    public Hilt_FoodCartActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityContextListener(this, 6));
    }

    @Override
    public final Object D1() {
        return getComponentManager().D1();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return wm2.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof bn2.b_2) {
            // The holder comes from the component manager, so this forces the manager to be
            // created if it does not exist yet.
            g_2 holder = getComponentManager().b();
            this.savedStateHandleHolder = holder;
            // Extras are stored only when holder.a() returns true; otherwise the holder keeps its
            // current value.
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
            savedStateHandleHolder.a = null;
        }
    }

    public final xm2.a_2 getComponentManager() {
        // Volatile read plus a second check under the lock, so concurrent callers share a single
        // xm2.a_2.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new xm2.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting, so later lifecycle callbacks calling this again do nothing.
            this.injected = true;
            ((FoodCartActivityInjector) D1()).injectFoodCartActivity((FoodCartActivity) this);
        }
    }
}
