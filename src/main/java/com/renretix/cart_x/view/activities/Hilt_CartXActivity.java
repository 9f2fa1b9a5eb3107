package com.renretix.cart_x.view.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import xm2.g_2;

/**
 * Extends ComponentActivity directly. Injection is hooked to context availability in the
 * constructor, before any onCreate code runs.
 */
public abstract class Hilt_CartXActivity extends androidx.activity.ComponentActivity implements bn2.b_2 {
    /**
     * Volatile plus the lock below make lazy creation publish one fully built manager to every
     * thread.
     */
    private volatile xm2.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private g_2 savedStateHandleHolder;
    private boolean injected = false;

    public Hilt_CartXActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                Hilt_CartXActivity.this.inject();
            }
        });
    }

    public final xm2.a_2 getComponentManager() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a manager.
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
        // Guards against repeated context-available callbacks re-injecting the same instance.
        if (!injected) {
            // Set before the cast, so a failed cast is not retried on a later call.
            injected = true;
            ((CartXActivityComponent) D1()).injectCartXActivity((CartXActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return wm2.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is assigned only for a bn2.b_2 application; otherwise it stays null.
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
            // Releases what onCreate stored in the holder once the activity is destroyed.
            savedStateHandleHolder.a = null;
        }
    }
}
