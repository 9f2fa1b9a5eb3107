/*
 * Holds back dependency injection and setup for an activity until app initialization has finished.
 * While AppInitializer is enabled and reports that it is initializing, inject() does nothing and
 * onCreate either sends the user to SplashActivity or closes the activity. Otherwise, the
 * constructor's context listener injects the activity once through the activity component, which a
 * lazily created manager provides. After that, onCreate links the SavedStateHandleHolder to the
 * view-model creation extras, and onDestroy unlinks them.
 */
package com.renretix.home_bdui.external.web;

import activitycomponent.AppActivityComponent;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.access.initialization.SplashActivity;
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AuthResultReceiverActivity extends ComponentActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in getComponentManager gives other threads a
     * fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Stops inject() from injecting twice when it is called more than once.
     */
    private boolean injected = false;

    public Hilt_AuthResultReceiverActivity() {
        // The listener fires inside ComponentActivity's onCreate, so injection is done before the
        // code that follows super.onCreate runs.
        addOnContextAvailableListener(context -> inject());
    }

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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through Hilt's activity-level factory and passes the
        // superclass factory to it as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        AppInitializer appInitializer = AppInitializer.INSTANCE;
        // During initialization the component is not touched and injected stays false, so a later
        // call can still inject.
        if (appInitializer.isEnabled() && appInitializer.isInitializing().execute()) {
            return;
        }
        if (!this.injected) {
            this.injected = true;
            ((AppActivityComponent) generatedComponent()).injectAuthResultReceiverActivity((AuthResultReceiverActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        AppInitializer appInitializer = AppInitializer.INSTANCE;
        if (appInitializer.isEnabled() && appInitializer.isInitializing().execute()) {
            // super.onCreate still runs before the activity finishes, because the platform
            // requires it for an activity that is being created.
            super.onCreate(bundle);
            // Only the first activity to get here starts the splash. Later ones just finish
            // without redirecting.
            if (!appInitializer.isRedirectingToSplash()) {
                appInitializer.setRedirectingToSplash(true);
                Intent intent = new Intent(this, SplashActivity.class);
                intent.addFlags(268468224);
                startActivity(intent);
                finishAndRemoveTask();
                return;
            }
            finish();
            return;
        }
        super.onCreate(bundle);
        // The holder is fetched only when the application hosts a Hilt component. Otherwise it
        // stays null and onDestroy skips the reset.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                // An invalid holder receives the current creation extras, and onDestroy clears
                // them again.
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        AppInitializer appInitializer = AppInitializer.INSTANCE;
        if (appInitializer.isEnabled() && appInitializer.isInitializing().execute()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
