/*
 * Base for WebNavigationActivity, extending ComponentActivity directly, that injects the subclass
 * through Hilt once a context is available. The constructor's listener calls
 * injectWebNavigationActivity, which reads the component from an ActivityComponentManager created
 * on first use by componentManager and injects only once. onCreate keeps the manager's
 * SavedStateHandleHolder, setting the default view-model creation extras on it when it reports
 * itself invalid. onDestroy clears the holder, and getDefaultViewModelProviderFactory wraps the
 * superclass factory via DefaultViewModelFactories.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.web;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_WebNavigationActivity extends androidx.activity.ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManager checks it without holding the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Stops injectWebNavigationActivity from injecting more than once; set before the inject call.
     */
    private boolean injected;

    public Hilt_WebNavigationActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Runs during ComponentActivity.onCreate, so injected fields exist before a subclass's
        // code after super.onCreate.
        addOnContextAvailableListener(context -> injectWebNavigationActivity());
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
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked inside the lock so concurrent first callers share one manager.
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
        Application application = getApplication();
        // The holder is fetched only when the Application holds components; otherwise it stays
        // null and onDestroy skips clearing.
        if (application instanceof GeneratedComponentManagerHolder) {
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
            // onDestroy is final, so this clear cannot be bypassed by a subclass.
            savedStateHandleHolder.clear();
        }
    }

    public final void injectWebNavigationActivity() {
        if (!this.injected) {
            // The cast to WebNavigationActivity fails if a different class extends this base.
            this.injected = true;
            ((WebNavigationActivity_GeneratedInjector) generatedComponent()).injectWebNavigationActivity((WebNavigationActivity) this);
        }
    }
}
