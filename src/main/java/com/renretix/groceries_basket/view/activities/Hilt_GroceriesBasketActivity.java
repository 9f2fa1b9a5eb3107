package com.renretix.groceries_basket.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.account_management.views.account.delete.AccountDeleteContextListener;
import xm2.g_2;

/**
 * Base for GroceriesBasketActivity; it gives out a lazily built component and guards injection
 * with a flag.
 */
public abstract class Hilt_GroceriesBasketActivity extends AppCompatActivity implements bn2.b_2 {
    private volatile xm2.a_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private g_2 savedStateHandleHolder;

    public Hilt_GroceriesBasketActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Attaches the context listener at construction time, so injection can happen before
        // onCreate.
        addOnContextAvailableListener(new AccountDeleteContextListener(this, 8));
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
            g_2 holder = getComponentManager().b();
            this.savedStateHandleHolder = holder;
            // The creation extras are written into the holder only when holder.a() allows it.
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder may be null if onCreate skipped setup, so it is checked before clearing.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }

    public final xm2.a_2 getComponentManager() {
        // The volatile field plus a re-check inside the lock gives one manager even under
        // concurrent first calls.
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
            // Marked as done before the call, so the injection is never repeated.
            this.injected = true;
            ((GroceriesBasketActivityInjector) D1()).injectGroceriesBasketActivity((GroceriesBasketActivity) this);
        }
    }
}
