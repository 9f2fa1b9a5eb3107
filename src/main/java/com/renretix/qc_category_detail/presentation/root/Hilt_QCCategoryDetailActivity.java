/*
 * Wires QCCategoryDetailActivity into dependency injection with a lazily created
 * ActivityComponentManager. Injection runs once, triggered by a context-available listener, and
 * onCreate attaches a SavedStateHandleHolder that onDestroy clears. AppInitializer gates every
 * step: while it reports the app is initializing, inject returns early, onCreate either starts
 * SplashActivity or finishes, and onDestroy only calls the superclass. When AppInitializer is
 * disabled, the checks count as not initializing and the normal path runs.
 */
package com.renretix.qc_category_detail.presentation.root;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.access.initialization.SplashActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_QCCategoryDetailActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first read in componentManager sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    private boolean injected = false;

    public Hilt_QCCategoryDetailActivity() {
        // Registered in the constructor so inject fires as soon as ComponentActivity dispatches
        // context availability inside super.onCreate.
        this.addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Only created under the lock after a second null check, so racing callers get
                    // the same manager.
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets ViewModels for this activity be created through Hilt's activity factory, layered
        // over the default one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer repo = com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE;
        boolean isInitializingUseCase = repo.isEnabled() ? repo.isInitializing().execute() : false;
        if (isInitializingUseCase) {
            return;
        }
        if (!injected) {
            // Set before the cast and injection call, so injection is attempted at most once per
            // instance.
            injected = true;
            ((QCCategoryDetailActivity_GeneratedInjector) generatedComponent()).injectQCCategoryDetailActivity((QCCategoryDetailActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer repo = com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE;
        boolean isInitializingUseCase = repo.isEnabled() ? repo.isInitializing().execute() : false;
        if (isInitializingUseCase) {
            super.onCreate(savedInstanceState);
            // Restart from the splash screen, only once, while the app is still initializing
            boolean isRediracting = repo.isRedirectingToSplash();
            // Only the first activity to see the redirect flag unset starts the splash screen; later
            // ones just finish.
            if (!isRediracting) {
                repo.setRedirectingToSplash(true);
                Intent intent = new Intent(this, SplashActivity.class);
                intent.addFlags(268468224);
                startActivity(intent);
                finishAndRemoveTask();
            } else {
                finish();
            }
            // Returns after redirecting or finishing, so no saved-state holder is set up for this
            // instance.
            return;
        } else {
            super.onCreate(savedInstanceState);
            // Holder setup requires an application that holds a component manager.
            if (getApplication() instanceof GeneratedComponentManagerHolder) {
                SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
                savedStateHandleHolder = holder;
                // isInvalid decides whether the default creation extras must be supplied to the
                // holder.
                if (holder.isInvalid()) {
                    savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                }
            }
            return;
        }
    }

    @Override
    public void onDestroy() {
        com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer repo = com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE;
        boolean isInitializingUseCase = repo.isEnabled() ? repo.isInitializing().execute() : false;
        if (isInitializingUseCase) {
            super.onDestroy();
        } else {
            super.onDestroy();
            // The null check covers the initializing path and applications without a component
            // manager, where onCreate never set the holder.
            if (savedStateHandleHolder != null) {
                savedStateHandleHolder.clear();
            }
        }
    }
}
