package com.renretix.fintech_checkout.summary.presentation.deeplinks.summary;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import listeners.AuthResultContextListener;
import components.GeneratedComponentOwner;
import viewmodel.ViewModelFactories;
import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;

/**
 * Base for AuthResultReceiverActivity; keeps one activity component per instance, built on first
 * use.
 */
public abstract class Hilt_AuthResultReceiverActivity extends AppCompatActivity implements GeneratedComponentOwner {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected;

    public Hilt_AuthResultReceiverActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener registered here runs once a context is available, before onCreate code that
        // needs the component.
        addOnContextAvailableListener(new AuthResultContextListener(this, 5));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // Only when the application itself owns a generated component is the saved-state holder
        // wired up.
        if (application instanceof GeneratedComponentOwner) {
            SavedStateHandleHolder holder = getComponentManager().savedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInitialized()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder setup, so the guard avoids touching a holder that
        // was never obtained.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Checked once without the lock and again inside it, so at most one manager is ever
        // assigned; volatile makes it visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectAuthResultReceiverActivity() {
        // Set before the inject call, so a second call never injects again even if the first one
        // throws.
        if (!this.injected) {
            this.injected = true;
            ((AuthResultReceiverActivityInjector) generatedComponent()).inject((AuthResultReceiverActivity) this);
        }
    }
}
