/*
 * Connects an AppCompatActivity to Hilt so that FoodShoplistWebviewActivity gets its members
 * injected. The constructor's context-available listener calls inject, which runs only once
 * because of a flag. inject uses the activity component from a lazily created, lock-protected
 * ActivityComponentManager. onCreate takes a SavedStateHandleHolder from that manager when the
 * application holds a component, and onDestroy clears it. Neither lifecycle method is final, so an
 * overriding subclass must call super for the holder handling to run.
 */
package com.renretix.food_shoplist_webview.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FoodShoplistWebviewActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    /**
     * Read and written only inside inject, and it stays true once set for the life of the
     * activity.
     */
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_FoodShoplistWebviewActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Injection runs when the context becomes available, before onCreate.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager, so the first call also creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The returned factory is built by Hilt's activity factory around the superclass default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // The holder's extras are filled in only when the holder reports itself invalid.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        // The superclass teardown completes before the holder is cleared.
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Null check needed: when the application owns no generated component, onCreate never
            // set the holder.
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer test avoids locking once the manager exists. The inner test stops two threads
        // that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        // The flag is set first. Then the component is cast to
        // FoodShoplistWebviewActivity_GeneratedInjector and this to FoodShoplistWebviewActivity,
        // and either cast throws ClassCastException if the types don't match.
        if (!this.injected) {
            this.injected = true;
            ((FoodShoplistWebviewActivity_GeneratedInjector) generatedComponent()).injectFoodShoplistWebviewActivity((FoodShoplistWebviewActivity) this);
        }
    }
}
