package com.renretix.donation.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.app_versioning.view.activities.AppVersioningContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt base activity. It lazily creates its component manager and injects itself once, when the
 * context becomes available.
 */
public abstract class Hilt_DonationCheckoutLandingWebViewActivity extends AppCompatActivity implements n43.b_2
{
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_DonationCheckoutLandingWebViewActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so that injection happens before onCreate completes.
        this.addOnContextAvailableListener(new AppVersioningContextListener(this, 2));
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
        // The holder is assigned only when the application is a component holder. Extras are set
        // only while the holder is invalid.
        if (this.getApplication() instanceof n43.b_2 && (this.savedStateHandleHolder = this.getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.extras = this.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        // After destroy the extras reference is cleared, so the holder does not keep it.
        super.onDestroy();
        final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }

    /**
     * Double-checked locking. The volatile field means concurrent callers still get one shared
     * manager.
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
        // Repeated calls are no-ops, so the entry point injects this activity only once.
        if (!this.injected) {
            this.injected = true;
            ((DonationCheckoutLandingEntryPoint)this.P0()).K1((DonationCheckoutLandingWebViewActivity)this);
        }
    }
}
