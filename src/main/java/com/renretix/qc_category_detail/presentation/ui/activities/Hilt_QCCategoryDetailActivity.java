/*
 * Injection and view-model wiring for QCCategoryDetailActivity, built directly on
 * ComponentActivity. A lazily created ActivityComponentManager supplies the component, which
 * inject() casts to QCCategoryDetailInjector to inject the concrete activity once. For an
 * application implementing GeneratedComponentOwner, onCreate hands creation extras to the
 * manager's SavedStateHandleHolder when it needs them, and onDestroy sets them to null.
 */
package com.renretix.qc_category_detail.presentation.ui.activities;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.account_management.views.account.delete.AccountDeleteContextListener;

import components.GeneratedComponentOwner;
import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;
import viewmodels.ViewModelFactories;

public abstract class Hilt_QCCategoryDetailActivity extends ComponentActivity implements GeneratedComponentOwner {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_QCCategoryDetailActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered during construction so it is in place before ComponentActivity makes the
        // context available.
        addOnContextAvailableListener(new AccountDeleteContextListener(this, 16));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking on the volatile field: once it is set, reads skip the lock, and
     * concurrent first calls still produce one manager.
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

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentOwner) {
            SavedStateHandleHolder savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.needsCreationExtras()) {
                this.savedStateHandleHolder.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Not final, so a subclass override that skips super leaves the holder's extras set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.creationExtras = null;
        }
    }

    public final void inject() {
        if (!this.injected) {
            // Set before the injector call, so repeat or reentrant calls do nothing.
            this.injected = true;
            ((QCCategoryDetailInjector) generatedComponent()).inject((QCCategoryDetailActivity) this);
        }
    }
}
