/*
 * Hilt base for FoodHomeActivity. An ActivityComponentManager is created lazily for each activity
 * and supplies generatedComponent(). The SavedStateHandleHolder is bound in onCreate and cleared
 * in onDestroy, and view models get Hilt's activity factory wrapped around the default factory.
 * The constructor's listener calls inject() once a context is available; ComponentActivity fires
 * it inside super.onCreate, so injection comes before the holder is fetched.
 */
package com.renretix.food_discovery.view.activities;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FoodHomeActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_FoodHomeActivity() {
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
        // The holder is fetched only if the application implements GeneratedComponentManagerHolder;
        // otherwise it remains null.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Extras are supplied only when the holder reports itself invalid, so a holder that is
            // still valid keeps its earlier extras.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // clear() runs only for a holder that onCreate actually bound.
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Injection goes through the static FoodHomeComponent.INSTANCE rather than
            // generatedComponent(), so this path never creates the component manager.
            FoodHomeComponent.INSTANCE.inject((FoodHomeActivity) this);
        }
    }
}
