package com.renretix.fintech_checkout.summary.presentation.view.bnpl;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.basket.view.activities.baskethub.BasketHubContextListener;

import components.GeneratedComponentOwner;
import viewmodel.ViewModelFactories;
import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;

/**
 * Base for BuyNowPayLaterLendingWebActivity; one component manager per instance, created on first
 * request.
 */
public abstract class Hilt_BuyNowPayLaterLendingWebActivity extends AppCompatActivity implements GeneratedComponentOwner {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected;

    public Hilt_BuyNowPayLaterLendingWebActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener is registered in the constructor so it is in place before the context
        // becomes available.
        addOnContextAvailableListener(new BasketHubContextListener(this, 3));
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
        // Holder setup is skipped unless the application is a component owner.
        if (application instanceof GeneratedComponentOwner) {
            SavedStateHandleHolder stateHandle = getComponentManager().savedStateHandleHolder();
            this.savedStateHandleHolder = stateHandle;
            // Extras go only into an initialized holder.
            if (stateHandle.isInitialized()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Drops the extras reference after destruction; null means setup never ran.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The first unlocked check avoids locking after creation; the locked recheck ensures only
        // one manager is built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectBuyNowPayLaterLendingWebActivity() {
        // Flag set before injecting so fields are injected at most once.
        if (!this.injected) {
            this.injected = true;
            ((BuyNowPayLaterLendingWebActivityInjector) generatedComponent()).inject((BuyNowPayLaterLendingWebActivity) this);
        }
    }
}
