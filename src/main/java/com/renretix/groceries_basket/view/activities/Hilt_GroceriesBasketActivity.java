/*
 * Gives an AppCompatActivity, whose concrete type must be GroceriesBasketActivity, Hilt member
 * injection and a managed SavedStateHandleHolder. An anonymous OnContextAvailableListener added in
 * the constructor calls injectIfNeeded once a context exists. That method injects through
 * GroceriesBasketActivityInjector at most once. Injection and the holder both come from a single
 * ActivityComponentManager created lazily under a lock, and onCreate prepares the holder while
 * onDestroy clears it.
 */
package com.renretix.groceries_basket.view.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GroceriesBasketActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Plain boolean that injectIfNeeded both tests and sets.
     */
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_GroceriesBasketActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                // The qualified this reaches the activity from inside the anonymous listener.
                Hilt_GroceriesBasketActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory takes the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            // componentManager returns the same instance on every call, so this is the manager
            // that injection used.
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // e.g. a holder that already has valid state keeps it and setExtras is skipped; only
            // an invalid one gets the activity's default creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when the application is not a GeneratedComponentManagerHolder, because onCreate
        // then stores nothing.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Check, lock, recheck: only one thread ever assigns the field, and the volatile write
        // publishes it to the others.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Setting the flag before calling out makes any repeated call a no-op. The component
            // must implement GroceriesBasketActivityInjector, or the cast throws
            // ClassCastException.
            this.injected = true;
            ((GroceriesBasketActivityInjector) generatedComponent()).injectGroceriesBasketActivity((GroceriesBasketActivity) this);
        }
    }
}
