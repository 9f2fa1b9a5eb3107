package com.renretix.food_shoplist_webview.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.dish_stories.presentation.activities.DishStoriesContextListener;
import xm2.g_2;

/**
 * Base for FoodShoplistWebviewActivity; the component is created on first use and injection runs
 * only once.
 */
public abstract class Hilt_FoodShoplistWebviewActivity extends AppCompatActivity implements bn2.b_2 {
    private volatile xm2.a_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private g_2 savedStateHandleHolder;

    public Hilt_FoodShoplistWebviewActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener gets this activity and a fixed int, and runs when the context becomes
        // available.
        addOnContextAvailableListener(new DishStoriesContextListener(this, 4));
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
            // The holder's extras are filled in only when holder.a() is true.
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
            // Null check needed: when the application is not a bn2.b_2, onCreate never set the
            // holder.
            savedStateHandleHolder.a = null;
        }
    }

    public final xm2.a_2 getComponentManager() {
        // Lazy and thread-safe: the lock is taken only while the manager is still null.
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
            // The flag makes repeated calls harmless; it flips before the injector runs.
            this.injected = true;
            ((FoodShoplistWebviewActivityInjector) D1()).injectFoodShoplistWebviewActivity((FoodShoplistWebviewActivity) this);
        }
    }
}
