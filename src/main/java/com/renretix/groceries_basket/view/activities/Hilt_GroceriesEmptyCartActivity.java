package com.renretix.groceries_basket.view.activities;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.checkout_summary.ui.screens.CheckoutSummaryContextListener;
import xm2.g_2;

/**
 * Base for GroceriesEmptyCartActivity, built on ComponentActivity; it keeps the same lazy
 * component and one-time injection.
 */
public abstract class Hilt_GroceriesEmptyCartActivity extends ComponentActivity implements bn2.b_2 {
    private volatile xm2.a_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private g_2 savedStateHandleHolder;

    public Hilt_GroceriesEmptyCartActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener is registered in the constructor so it fires once the context is available,
        // ahead of onCreate.
        addOnContextAvailableListener(new CheckoutSummaryContextListener(this, 7));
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
        // Double-checked creation; without volatile, another thread could see a partly built
        // manager.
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
        // Holder setup depends on the application implementing bn2.b_2; otherwise
        // savedStateHandleHolder stays null.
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
            // Clears the extras on destroy so the holder no longer refers to this activity's
            // state.
            savedStateHandleHolder.a = null;
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and activity types are checked.
            GroceriesEmptyCartActivityInjector injector = (GroceriesEmptyCartActivityInjector) D1();
            GroceriesEmptyCartActivity activity = (GroceriesEmptyCartActivity) this;
            // The getClass call throws NullPointerException if D1() returned null.
            injector.getClass();
        }
    }
}
