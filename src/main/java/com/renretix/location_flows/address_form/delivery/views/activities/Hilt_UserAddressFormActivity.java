package com.renretix.location_flows.address_form.delivery.views.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that builds its dependency component lazily and injects the concrete
 * UserAddressFormActivity once, before subclass code runs in onCreate.
 */
abstract class Hilt_UserAddressFormActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_UserAddressFormActivity() {
        // Injection is hooked to the context-available callback so fields are filled before
        // onCreate of subclasses uses them.
        addOnContextAvailableListener(new InjectOnContextAvailable(this));
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking; the field is volatile so a second thread never sees a half-built
        // manager, and only one manager is ever created.
        if (componentManager ==null) {
            synchronized (componentManagerLock) {
                if (componentManager ==null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void injectIfNeeded() {
        if (!injected) {
            // Set before injecting so a repeated context callback cannot inject twice.
            injected = true;
            ((UserAddressFormComponent) generatedComponent()).inject((UserAddressFormActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is only set up when the application hosts a generated component; otherwise it
        // stays null, which onDestroy tolerates.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder needs fresh creation extras before view models can read saved
            // state.
            if (savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
