/*
 * Wires Hilt injection into BottomSheetProductDetailActivity. The constructor registers a listener
 * that injects the activity once its context is available. The component comes from an
 * ActivityComponentManager built lazily under double-checked locking. The same manager hands
 * onCreate a SavedStateHandleHolder, which gets default view-model creation extras when invalid
 * and is cleared in onDestroy. View models are built by Hilt's activity factory, which wraps the
 * inherited default factory.
 */
package com.renretix.pharma_product_detail.view.activities.bottomSheetProductDetail;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.alchemist_one.view.AlchemistOneActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BottomSheetProductDetailActivity extends AlchemistOneActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so the first, unlocked check in componentManager() never sees a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_BottomSheetProductDetailActivity() {
        // Registering in the constructor lets injection run as soon as the activity has a context,
        // without waiting for a later lifecycle call.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                injectBottomSheetProductDetailActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt view models and falls back to the inherited factory passed
        // in here for others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that itself holds a component sets up the holder; otherwise
        // savedStateHandleHolder stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder component = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = component;
            // Extras are set only when the holder reports itself invalid, so a holder that is
            // already valid keeps its state.
            if (component.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            // Clearing on destroy drops what the holder was given for this activity instance.
            this.savedStateHandleHolder.clear();
        }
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

    public final void injectBottomSheetProductDetailActivity() {
        // After the first call the flag turns repeat calls, from the listener or elsewhere, into
        // no-ops.
        if (!this.injected) {
            injected = true;
            ((BottomSheetProductDetailActivity_GeneratedInjector) generatedComponent()).injectBottomSheetProductDetailActivity((BottomSheetProductDetailActivity) this);
        }
    }
}
