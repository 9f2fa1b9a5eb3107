/*
 * Hooks Hilt member injection into an AppCompatActivity whose runtime type must be
 * FoodCartActivity. Injection is triggered from a context-available listener registered in the
 * constructor and is guarded by a flag. It obtains the activity component through a lazily created
 * ActivityComponentManager. The same manager supplies a SavedStateHandleHolder in onCreate, which
 * onDestroy clears, and ViewModel lookups use Hilt's activity factory layered over the default
 * one.
 */
package com.renretix.food_cart.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FoodCartActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Null until the first call to componentManager, generatedComponent or injectIfNeeded.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Private monitor used only by componentManager's creation block.
     */
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_FoodCartActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering in the constructor puts the listener in place before the activity gets its
        // context. injectIfNeeded itself ignores any later calls.
        addOnContextAvailableListener(context -> injectIfNeeded());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder comes from the component manager, so this branch requires the application
        // itself to hold a component.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are stored only when holder.isInvalid() returns true; otherwise the holder keeps its
            // current value.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // clear runs after the superclass teardown and only when onCreate stored a holder.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Volatile read plus a second check under the lock, so concurrent callers share a single
        // ActivityComponentManager.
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
            // The flag is set before the call, so a second invocation, including a re-entrant one,
            // skips injection. The component must implement FoodCartActivity_GeneratedInjector, or
            // the cast throws ClassCastException.
            this.injected = true;
            ((FoodCartActivity_GeneratedInjector) generatedComponent()).injectFoodCartActivity((FoodCartActivity) this);
        }
    }
}
