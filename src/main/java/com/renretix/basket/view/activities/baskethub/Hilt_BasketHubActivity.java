/*
 * Base class for BasketHubActivity that joins it to Hilt. It builds one ActivityComponentManager
 * per activity on first use, injects the activity once when its context becomes available, and
 * sends default view model creation through Hilt's factory. It also holds a SavedStateHandleHolder
 * from onCreate until onDestroy clears it. Injection comes from the constructor's listener, so it
 * happens before subclass code reads injected fields.
 */
package com.renretix.basket.view.activities.baskethub;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.alchemist_one.view.AlchemistOneActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BasketHubActivity extends AlchemistOneActivity implements GeneratedComponentManagerHolder {
    /**
     * Assigned at most once, under componentManagerLock; volatile lets threads that skip the lock
     * see the finished manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject so the component's injector runs at most once per activity instance.
     */
    private boolean injected = false;

    public Hilt_BasketHubActivity() {
        // ComponentActivity signals context availability at the start of its onCreate, so
        // injection is done before a subclass's code after super.onCreate runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                Hilt_BasketHubActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two first callers from each building one.
        if (componentManager == null) {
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

    public final void inject() {
        if (!injected) {
            // The flag is set before the cast. If the component is not the activity injector, the
            // ClassCastException leaves the flag set and injection is not retried.
            injected = true;
            ((BasketHubActivity_GeneratedInjector) generatedComponent()).injectBasketHubActivity((BasketHubActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the superclass factory, which still serves view models
        // Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application does not implement GeneratedComponentManagerHolder, the holder stays
        // null. onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder reports itself invalid, so a holder that already
            // has extras keeps them.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
