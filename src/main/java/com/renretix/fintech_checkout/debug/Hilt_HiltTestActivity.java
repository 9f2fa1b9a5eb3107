package com.renretix.fintech_checkout.debug;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.age_validation.view.activities.AgeValidationContextListener;

import hiltcomponent.GeneratedComponentOwner;
import hiltlifecycle.ViewModelFactories;
import hiltmanagers.ActivityComponentManager;
import hiltmanagers.SavedStateHandleHolder;
import hilttestinjection.HiltTestComponent;

/**
 * Builds the activity component lazily and keeps the saved-state holder's extras in step with the
 * activity lifecycle.
 */
public abstract class Hilt_HiltTestActivity extends AppCompatActivity implements GeneratedComponentOwner {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_HiltTestActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new AgeValidationContextListener(this, 18));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is used only when the application owns a generated component. Otherwise the
        // field stays null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentOwner) {
            SavedStateHandleHolder savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Extras are assigned only while the holder reports itself invalid, so a valid holder
            // keeps the extras it already has.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Drops the extras reference once the activity is destroyed.
            savedStateHandleHolder.extras = null;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on a volatile field creates the manager at most once, even under
        // concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // No members are injected here; only the types are checked.
            HiltTestComponent component = (HiltTestComponent) generatedComponent();
            HiltTestActivity activity = (HiltTestActivity) this;
            // Throws NullPointerException if the component is null.
            component.getClass();
        }
    }
}
