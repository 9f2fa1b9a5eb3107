/*
 * Connects ReorderBottomSheetActivity to Hilt injection and holds it back until app startup is
 * done. Each lifecycle step first asks the shared AppInitializer whether it is enabled and still
 * initializing. If so, injection is skipped and onCreate redirects or finishes. Otherwise the
 * context listener injects once through the lazily built ActivityComponentManager, which also
 * supplies the SavedStateHandleHolder that onCreate prepares and onDestroy clears.
 */
package com.renretix.qc_vertical_home.presentation.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.access.initialization.SplashActivity;
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ReorderBottomSheetActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    private final Object componentManagerLock;

    /**
     * The field is volatile so that a manager assigned inside the lock is seen fully built by
     * threads that read it without locking.
     */
    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Lets inject run the generated injector at most once per instance.
     */
    private boolean injected;

    public Hilt_ReorderBottomSheetActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // ComponentActivity fires this listener inside its onCreate, so injection happens during
        // the super.onCreate calls below.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking. Once the manager exists, reads skip the lock. Two threads that
        // both see null are serialized, and the inner check keeps the second one from replacing
        // the first manager.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Injection is skipped while the app is still initializing
        if (AppInitializer.INSTANCE.isEnabled() && AppInitializer.INSTANCE.isInitializing().execute()) {
            return;
        }
        // The flag is set only after the startup check passes, so a call skipped during
        // initialization can still inject later. A second call after a successful one does
        // nothing.
        if (!this.injected) {
            this.injected = true;
            ((ReorderBottomSheetActivity_GeneratedInjector) generatedComponent()).injectReorderBottomSheetActivity((ReorderBottomSheetActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // While the app is still initializing, send the user to the splash screen once
        if (AppInitializer.INSTANCE.isEnabled() && AppInitializer.INSTANCE.isInitializing().execute()) {
            // super.onCreate runs on this branch too, because the platform requires it before the
            // activity can finish.
            super.onCreate(bundle);
            // The flag lives on the shared AppInitializer. Only the first activity created during
            // initialization starts the splash. Any later one just finishes.
            if (!AppInitializer.INSTANCE.isRedirectingToSplash()) {
                AppInitializer.INSTANCE.setRedirectingToSplash(true);
                Intent intent = new Intent(this, SplashActivity.class);
                intent.addFlags(268468224);
                startActivity(intent);
                finishAndRemoveTask();
            } else {
                finish();
            }
            return;
        }
        super.onCreate(bundle);
        // The holder is set up only when the application implements GeneratedComponentManagerHolder.
        // Otherwise the field stays null, which onDestroy checks for.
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
        // On this branch the holder is left alone. An activity that took the redirect branch in
        // onCreate never set one.
        if (AppInitializer.INSTANCE.isEnabled() && AppInitializer.INSTANCE.isInitializing().execute()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first call here also creates the manager.
        return componentManager().generatedComponent();
    }
}
