/*
 * A lazily created ActivityComponentManager backs generatedComponent, componentManager and
 * onCreate. The constructor's listener calls inject once, and onCreate and onDestroy attach and
 * clear the saved-state holder around the activity's life.
 */
package com.renretix.user_checkin_addresses.delivery.view.activities;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's generated base for GatedCommunityAdditionalAddressActivity: injects it from the activity component once a context is
 * available and hands its view models Hilt's factory.
 */
public abstract class Hilt_GatedCommunityAdditionalAddressActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager hands a fully built manager to
     * any thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_GatedCommunityAdditionalAddressActivity() {
        // The listener fires during super.onCreate, so injected fields are set before subclass
        // code that follows that call.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt's view models can be built, keeping the default
        // factory for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
            // Set before injecting, so a second call, or one after a failed injection, does
            // nothing.
            this.injected = true;
            ((GatedCommunityAdditionalAddressActivity_GeneratedInjector) generatedComponent()).injectGatedCommunityAdditionalAddressActivity((GatedCommunityAdditionalAddressActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not a component holder, no holder is fetched and
        // savedStateHandleHolder stays null.
        if (!(getApplication() instanceof GeneratedComponentManagerHolder)) {
            return;
        }
        SavedStateHandleHolder b = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = b;
        // An invalid holder is given this activity's default view-model creation extras.
        if (b.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when onCreate returned early, so nothing is cleared then.
        if (holder != null) {
            holder.clear();
        }
    }
}
