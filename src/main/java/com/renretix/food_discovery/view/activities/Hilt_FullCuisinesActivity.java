/*
 * Hilt base for FullCuisinesActivity. It lazily creates an ActivityComponentManager, serves
 * generatedComponent() from it, binds the SavedStateHandleHolder in onCreate and clears it in
 * onDestroy. The constructor's listener calls inject() as soon as a context is available, which
 * ComponentActivity does during super.onCreate. View models get Hilt's activity factory wrapped
 * around the default factory. inject only checks that a component can be produced.
 */
package com.renretix.food_discovery.view.activities;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FullCuisinesActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_FullCuisinesActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application does not implement GeneratedComponentManagerHolder the holder is
        // never assigned and onDestroy skips cleanup.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // New creation extras are set only when the holder says it is invalid; a valid holder
            // is left alone.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the holder's state when the activity is destroyed; the null check covers the
        // case where onCreate left the holder unbound.
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // Flag set before the component is read so repeated calls return immediately.
        if (!this.injected) {
            this.injected = true;
            // Because the listener runs inside super.onCreate, this call creates the lazy
            // component manager before onCreate asks it for the holder.
            Object component = generatedComponent();
            // Nothing is injected here; only the component is required to be present.
            component.getClass();
        }
    }
}
