/*
 * Sets up dependency injection for an activity through Hilt's ActivityComponentManager, which is
 * created lazily and shared by generatedComponent and onCreate. The constructor registers a
 * context-available listener so that inject runs once the activity has a context. onCreate ties a
 * SavedStateHandleHolder to the manager, and onDestroy clears it again. Each of these steps first
 * asks AppInitializer whether the app is still initializing. If it is, onCreate either starts
 * SplashActivity or just finishes, and injection and saved-state setup are skipped.
 */
package com.renretix.qc_category_detail.presentation.promosection.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.access.initialization.SplashActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_QcPromoSectionActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built instance.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    private boolean injected = false;

    public Hilt_QcPromoSectionActivity() {
        // ComponentActivity fires this listener during super.onCreate, so injection happens before
        // the saved-state setup in onCreate's normal branch.
        this.addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            // Double-checked locking so concurrent callers share one manager.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer repo = com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE;
        // isInitializing is consulted only when AppInitializer is enabled.
        boolean isInitializingUseCase = repo.isEnabled() ? repo.isInitializing().execute() : false;
        if (isInitializingUseCase) {
            return;
        }
        // The flag keeps the listener and any direct call from injecting twice.
        if (!injected) {
            injected = true;
            ((QcPromoSectionActivity_GeneratedInjector) generatedComponent()).injectQcPromoSectionActivity((QcPromoSectionActivity) this);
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
            // The shared redirect flag keeps several activities opening at once from each starting
            // the splash screen; later ones just finish.
            if (!isRediracting) {
                repo.setRedirectingToSplash(true);
                Intent intent = new Intent(this, SplashActivity.class);
                intent.addFlags(268468224);
                startActivity(intent);
                // Removes this activity's task as well as finishing it, unlike the plain finish in
                // the other branch.
                finishAndRemoveTask();
            } else {
                finish();
            }
            return;
        } else {
            super.onCreate(savedInstanceState);
            // Saved-state setup happens only when the application holds a component manager;
            // otherwise savedStateHandleHolder stays null and onDestroy skips clearing it.
            if (getApplication() instanceof GeneratedComponentManagerHolder) {
                SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
                savedStateHandleHolder = holder;
                // An invalid holder is given the activity's default ViewModel creation extras.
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
            // Null when onCreate took the initializing branch or the application holds no
            // component manager.
            if (savedStateHandleHolder != null) {
                savedStateHandleHolder.clear();
            }
        }
    }
}
