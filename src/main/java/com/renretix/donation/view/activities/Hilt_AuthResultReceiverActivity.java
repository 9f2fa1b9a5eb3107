package com.renretix.donation.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt base activity. It lazily creates its component manager and injects itself once, when the
 * context becomes available.
 */
public abstract class Hilt_AuthResultReceiverActivity extends AppCompatActivity implements n43.b_2
{
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_AuthResultReceiverActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so that injection happens before onCreate completes.
        this.addOnContextAvailableListener(new AuthResultContextListener(this, 0));
    }

    @Override
    public final Object P0() {
        return this.getComponentManager().P0();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application is a component holder. Extras are filled
        // only while the holder is invalid.
        if (this.getApplication() instanceof n43.b_2 && (this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.extras = this.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        // Extras are dropped once destroyed so they do not outlive this activity.
        super.onDestroy();
        final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }

    /**
     * Double-checked locking on a volatile field ensures exactly one manager is created, even
     * under concurrent calls.
     */
    public final ActivityComponentManager getComponentManager() {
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
        // This guard ensures the entry point injects this activity at most once.
        if (!this.injected) {
            this.injected = true;
            ((AuthResultReceiverEntryPoint)this.P0()).B1((AuthResultReceiverActivity)this);
        }
    }
}
