package com.renretix.fintech_checkout.summary.presentation.summary.layouts.web;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatContextListener;
import androidx.lifecycle.ViewModelProvider;

import components.GeneratedComponentOwner;
import viewmodel.ViewModelFactories;
import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;

/**
 * Base for WebNavigationActivity, extending ComponentActivity, owning a single component manager
 * created on demand.
 */
public abstract class Hilt_WebNavigationActivity extends androidx.activity.ComponentActivity implements GeneratedComponentOwner {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected;

    public Hilt_WebNavigationActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new AppCompatContextListener(this, 3));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on a private lock object; without volatile another thread could
        // see a partly built manager.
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
        Application application = getApplication();
        // The holder is set up only when the application owns a generated component.
        if (application instanceof GeneratedComponentOwner) {
            SavedStateHandleHolder holder = getComponentManager().savedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An uninitialized holder gets no extras here.
            if (holder.isInitialized()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when setup was skipped in onCreate.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }

    public final void injectWebNavigationActivity() {
        // Injection runs once per instance; later calls return immediately.
        if (!this.injected) {
            this.injected = true;
            ((WebNavigationActivityInjector) generatedComponent()).inject((WebNavigationActivity) this);
        }
    }
}
