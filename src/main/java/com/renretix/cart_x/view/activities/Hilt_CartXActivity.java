/*
 * Base class for CartXActivity, resting directly on androidx ComponentActivity. One
 * ActivityComponentManager is created lazily and shared by generatedComponent, inject and
 * onCreate. inject runs once from the context-available callback, and view models go through
 * Hilt's factory. The SavedStateHandleHolder taken in onCreate is cleared in onDestroy.
 */
package com.renretix.cart_x.view.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CartXActivity extends androidx.activity.ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Created lazily; volatile together with componentManagerLock publishes a single instance to
     * every thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected = false;

    public Hilt_CartXActivity() {
        // Runs during ComponentActivity's onCreate, before any code a subclass places after its
        // super.onCreate call.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                Hilt_CartXActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked again inside the lock so that concurrent first calls still build only one
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void inject() {
        if (!injected) {
            // Setting the flag first makes any later call a no-op, even after an injection attempt
            // that threw.
            injected = true;
            ((CartXActivity_GeneratedInjector) generatedComponent()).injectCartXActivity((CartXActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt does not supply fall back on the superclass default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is assigned only for a Hilt application; otherwise it stays null.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder receives this activity's default creation extras; a valid one is
            // left untouched.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing releases the holder's extras when the activity is destroyed; a holder that was
        // never assigned is skipped.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
