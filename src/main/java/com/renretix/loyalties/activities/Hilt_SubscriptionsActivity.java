package com.renretix.loyalties.activities;

import android.app.Application;
import android.os.Bundle;

import com.renretix.baseui.views.BaseMVVMActivity;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base for SubscriptionsActivity holding its lazily created activity component and
 * saved-state holder.
 */
public abstract class Hilt_SubscriptionsActivity extends BaseMVVMActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected;

    public Hilt_SubscriptionsActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // This listener runs when the context becomes available; it is added in the constructor so
        // it is registered before that point.
        addOnContextAvailableListener(context -> injectSubscriptionsActivity());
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // If the application is not a component owner, no holder is stored and onDestroy does
        // nothing.
        if (application instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Creation extras are only stored into a holder that reports it is initialized.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Releases the stored extras once the activity is destroyed.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lazy creation with double-checked locking; the volatile field keeps the published
        // manager visible across threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectSubscriptionsActivity() {
        if (!this.injected) {
            this.injected = true;
            ((SubscriptionsActivity_GeneratedInjector) generatedComponent()).injectSubscriptionsActivity((SubscriptionsActivity) this);
        }
    }
}
