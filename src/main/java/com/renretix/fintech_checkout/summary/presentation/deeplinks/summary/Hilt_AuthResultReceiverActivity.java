/*
 * Base for AuthResultReceiverActivity that ties Hilt field injection and saved-state setup to the
 * activity lifecycle. The constructor registers a context-available listener that calls
 * injectAuthResultReceiverActivity, which takes the component from a lazily created
 * ActivityComponentManager and injects the subclass once. onCreate keeps the manager's
 * SavedStateHandleHolder and gives it the default view-model creation extras when it reports
 * itself invalid. onDestroy clears the holder, and the view-model factory is wrapped by
 * DefaultViewModelFactories.
 */
package com.renretix.fintech_checkout.summary.presentation.deeplinks.summary;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_AuthResultReceiverActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile because the double-checked read in componentManager happens outside the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected;

    public Hilt_AuthResultReceiverActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // AndroidX dispatches context-available listeners inside ComponentActivity.onCreate, so
        // fields are injected before a subclass's code after super.onCreate runs.
        addOnContextAvailableListener(context -> injectAuthResultReceiverActivity());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // With an Application that holds no components the holder is never fetched, so the field
        // stays null and onDestroy does nothing.
        if (application instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // onDestroy is final, so subclasses cannot skip this clear.
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Second null check inside the lock keeps two racing threads from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectAuthResultReceiverActivity() {
        if (!this.injected) {
            // Setting the flag first makes repeated listener or manual calls no-ops; the cast
            // assumes the concrete class is AuthResultReceiverActivity.
            this.injected = true;
            ((AuthResultReceiverActivity_GeneratedInjector) generatedComponent()).injectAuthResultReceiverActivity((AuthResultReceiverActivity) this);
        }
    }
}
