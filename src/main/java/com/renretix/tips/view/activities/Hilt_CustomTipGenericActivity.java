/*
 * Base activity that joins the generic custom tip screen to Hilt. inject() runs at most once, from
 * a context-available listener, and casts the activity component to the screen's injector type;
 * the component comes from an ActivityComponentManager created lazily. onCreate takes a
 * SavedStateHandleHolder from that manager and onDestroy clears it. Hilt's wrapper around the
 * platform view-model factory replaces the default one.
 */
package com.renretix.tips.view.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CustomTipGenericActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the component lookup, so repeated listener calls do nothing.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_CustomTipGenericActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Fast path: once the manager exists, reads skip the lock.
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
        if (!this.injected) {
            this.injected = true;
            CustomTipGenericActivityInjector injector = (CustomTipGenericActivityInjector) generatedComponent();
            CustomTipGenericActivity activity = (CustomTipGenericActivity) this;
            injector.getClass();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!(getApplication() instanceof GeneratedComponentManagerHolder)) {
            return;
        }
        SavedStateHandleHolder b = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = b;
        // An invalid holder has no creation extras yet; the default view-model creation extras
        // give it what it needs to build a SavedStateHandle later.
        if (b.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when onCreate returned early because the application is not a Hilt holder.
        if (holder != null) {
            holder.clear();
        }
    }
}
