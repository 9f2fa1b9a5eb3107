/*
 * Sets up Hilt for a ComponentActivity whose concrete type must be GroceriesEmptyCartActivity. The
 * constructor's listener triggers injectIfNeeded when a context is available. injectIfNeeded
 * fetches the component from a lazily built ActivityComponentManager and casts it, but calls no
 * injector method. onCreate takes the SavedStateHandleHolder from the same manager when the
 * application holds a component, and onDestroy clears it; ViewModel requests use Hilt's activity
 * factory.
 */
package com.renretix.groceries_basket.view.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GroceriesEmptyCartActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Flips to true on the first injectIfNeeded call and never resets.
     */
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_GroceriesEmptyCartActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                // Runs on each context-available dispatch, and the injected flag turns every call
                // after the first into a no-op.
                Hilt_GroceriesEmptyCartActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Forces the manager into existence on first use.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check avoids the lock on the common path. The inner check keeps two racing
        // threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holder setup depends on the application owning a component; otherwise
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Only an invalid holder is given the default creation extras, and a valid one is left
            // as it is.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Runs the superclass teardown first, then clears the holder only if onCreate stored one.
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // Set before fetching the component, so a repeated call returns at once.
            this.injected = true;
            // Nothing to inject; only the component and activity types are checked.
            GroceriesEmptyCartActivityInjector injector = (GroceriesEmptyCartActivityInjector) generatedComponent();
            // This cast throws ClassCastException when the running activity is not a
            // GroceriesEmptyCartActivity. The component cast above does the same for a component
            // that lacks the injector interface.
            GroceriesEmptyCartActivity activity = (GroceriesEmptyCartActivity) this;
            // The getClass call throws NullPointerException if generatedComponent() returned null.
            injector.getClass();
        }
    }
}
