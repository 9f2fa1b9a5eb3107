package com.renretix.pharma_product_detail.view.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.account_management.views.account.delete.AccountDeleteContextListener;
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity;

import components.GeneratedComponentOwner;
import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;
import viewmodels.ViewModelFactories;

/**
 * Base for ProductDetailCampaignActivity that builds its component lazily and injects it once when
 * a context becomes available.
 */
public abstract class Hilt_ProductDetailCampaignActivity extends AlchemistOneActivity implements GeneratedComponentOwner {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ProductDetailCampaignActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so injection runs before onCreate's body touches injected
        // members.
        addOnContextAvailableListener(new AccountDeleteContextListener(this, 14));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be built from the activity component.
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Skipped when the application does not own a component, leaving the holder null.
        if (getApplication() instanceof GeneratedComponentOwner) {
            SavedStateHandleHolder savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.needsCreationExtras()) {
                this.savedStateHandleHolder.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Dropped so the holder stops referencing this instance's extras after destroy.
            savedStateHandleHolder.creationExtras = null;
        }
    }

    /**
     * Double-checked locking; the volatile field keeps a second thread from seeing a half-built
     * manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The flag makes repeated calls a no-op, so members are injected at most once.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ProductDetailCampaignInjector) generatedComponent()).inject((ProductDetailCampaignActivity) this);
        }
    }
}
