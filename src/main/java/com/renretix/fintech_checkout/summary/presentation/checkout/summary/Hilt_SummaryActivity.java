/*
 * Base activity that injects its SummaryActivity subclass, at most once, from a component held by
 * a lazily created ActivityComponentManager. generatedComponent, injectSummaryActivity and
 * onCreate all reach the manager through getComponentManager, so whichever runs first creates it.
 * In onCreate the manager's SavedStateHandleHolder is stored, and it is handed the default
 * view-model creation extras when it reports itself initialized. onDestroy sets those extras back
 * to null.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.age_validation.view.activities.AgeValidationContextListener;
import com.renretix.baseui.views.BaseInitializedActivity;

import components.GeneratedComponentOwner;
import viewmodel.ViewModelFactories;
import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;

public abstract class Hilt_SummaryActivity extends BaseInitializedActivity implements GeneratedComponentOwner {
    /**
     * Read without the lock and written only inside it; volatile lets a thread that skips the
     * synchronized block see a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before inject runs, so a second or re-entrant call to injectSummaryActivity returns
     * without injecting again.
     */
    private boolean injected;

    public Hilt_SummaryActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // This class never calls injectSummaryActivity itself; what this listener does with the
        // activity and the argument is defined in AgeValidationContextListener.
        addOnContextAvailableListener(new AgeValidationContextListener(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the first read keeps the common path lock-free, and the check
        // inside the lock stops two threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectSummaryActivity() {
        if (!this.injected) {
            this.injected = true;
            ((SummaryActivityInjector) generatedComponent()).inject((SummaryActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // The holder is fetched only when the Application also owns a component; otherwise the
        // field stays null and onDestroy skips it.
        if (application instanceof GeneratedComponentOwner) {
            SavedStateHandleHolder holder = getComponentManager().savedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInitialized()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Drops the extras so the holder stops referencing them once this activity is
            // destroyed; onDestroy is not final here, so an override must call super to keep this.
            savedStateHandleHolder.extras = null;
        }
    }
}
