/*
 * Dagger Hilt base for ProductDetailCampaignActivity. A listener added in the constructor calls
 * inject() once the context is available. inject() takes the activity component from a lazily
 * created ActivityComponentManager and injects the concrete activity through
 * ProductDetailCampaignActivity_GeneratedInjector. When the application is a
 * GeneratedComponentManagerHolder, onCreate gives the manager's SavedStateHandleHolder this
 * activity's creation extras if the holder reports invalid, and onDestroy clears it.
 */
package com.renretix.pharma_product_detail.view.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.alchemist_one.view.AlchemistOneActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ProductDetailCampaignActivity extends AlchemistOneActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ProductDetailCampaignActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                // Injecting from this callback means subclasses need not call inject() themselves.
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory builds Hilt-annotated view models and hands other classes to the
        // superclass default it wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder because the application is not a component holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    /**
     * Overrides the holder interface's accessor; double-checked locking on the volatile field
     * creates exactly one manager even under concurrent first calls.
     */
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

    public final void inject() {
        // The flag is set first, so a reentrant or repeat call, such as the listener firing after
        // a manual inject(), does nothing.
        if (!this.injected) {
            this.injected = true;
            ((ProductDetailCampaignActivity_GeneratedInjector) generatedComponent()).injectProductDetailCampaignActivity((ProductDetailCampaignActivity) this);
        }
    }
}
