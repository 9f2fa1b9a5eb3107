package com.renretix.basket.view.activities.baskethub;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.alchemist_one.view.activities.AlchemistOneActivity;
import xm2.g_2;

/**
 * Injection runs at most once per instance. It is triggered when the activity's context becomes
 * available, not from onCreate.
 */
public abstract class Hilt_BasketHubActivity extends AlchemistOneActivity implements bn2.b_2 {
    /**
     * Volatile so that a manager built on one thread is seen fully built by other threads reading
     * the field without the lock.
     */
    private volatile xm2.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private g_2 savedStateHandleHolder;
    private boolean injected = false;

    public Hilt_BasketHubActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                Hilt_BasketHubActivity.this.inject();
            }
        });
    }

    public final xm2.a_2 getComponentManager() {
        // Double-checked locking: the lock is taken only while the field is still null, so only
        // one manager is ever built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new xm2.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object D1() {
        return getComponentManager().D1();
    }

    public final void inject() {
        // The flag stops a later context-available callback from injecting a second time.
        if (!injected) {
            // The flag is set before the cast. If D1 does not return a BasketDataRepository, the
            // ClassCastException leaves the flag set and injection is not retried.
            injected = true;
            ((BasketDataRepository) D1()).injectBasketHubActivity((BasketHubActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return wm2.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application does not implement bn2.b_2, the holder stays null. onDestroy checks
        // for that.
        if (getApplication() instanceof bn2.b_2) {
            savedStateHandleHolder = getComponentManager().b();
            if (savedStateHandleHolder.a()) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Clears the field that onCreate may have set to the creation extras, so the destroyed
            // activity no longer keeps them.
            savedStateHandleHolder.a = null;
        }
    }
}
