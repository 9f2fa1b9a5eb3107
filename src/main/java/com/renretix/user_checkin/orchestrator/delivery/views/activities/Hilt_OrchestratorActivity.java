package com.renretix.user_checkin.orchestrator.delivery.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for OrchestratorActivity that builds its component lazily and injects it at most once
 * through injectIfNeeded.
 */
public abstract class Hilt_OrchestratorActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_OrchestratorActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so it runs once the context exists, before onCreate
        // completes.
        addOnContextAvailableListener(context -> injectIfNeeded());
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
        // Double-checked locking: the volatile field lets the unsynchronized read see a fully
        // built manager, and the lock makes sure only one is ever created.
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
        // The holder is only set up when the application itself implements GeneratedComponentManagerHolder; otherwise it
        // stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Drops the creation extras so the holder does not keep them after this activity is
            // destroyed.
            savedStateHandleHolder.clear();
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the call, so a re-entrant call does not inject twice.
            this.injected = true;
            ((OrchestratorActivity_GeneratedInjector) generatedComponent()).injectOrchestratorActivity((OrchestratorActivity) this);
        }
    }
}
