package com.renretix.fintech_checkout.summary.presentation.send_order;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.checkout_summary.ui.screens.CheckoutSummaryContextListener;

import components.GeneratedComponentOwner;
import viewmodel.ViewModelFactories;
import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;

/**
 * Base for OrderDataAwarenessActivity holding its lazily created activity component and
 * saved-state holder.
 */
public abstract class Hilt_OrderDataAwarenessActivity extends AppCompatActivity implements GeneratedComponentOwner {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected;

    public Hilt_OrderDataAwarenessActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // This listener runs when the context becomes available; it is added in the constructor so
        // it is registered before that point.
        addOnContextAvailableListener(new CheckoutSummaryContextListener(this, 4));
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
        // If the application is not a component owner, no holder is stored and onDestroy does
        // nothing.
        if (application instanceof GeneratedComponentOwner) {
            SavedStateHandleHolder holder = getComponentManager().savedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Creation extras are only stored into a holder that reports it is initialized.
            if (holder.isInitialized()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Releases the stored extras once the activity is destroyed.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Lazy creation with double-checked locking; the volatile field keeps the published
        // manager visible across threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectOrderDataAwarenessActivity() {
        // The flag is flipped first, so later calls skip the component lookup and cast.
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected into this activity; only the component's type is checked.
            OrderDataAwarenessActivityInjector injector = (OrderDataAwarenessActivityInjector) generatedComponent();
        }
    }
}
