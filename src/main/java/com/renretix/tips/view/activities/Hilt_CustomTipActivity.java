package com.renretix.tips.view.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseActivity;

public abstract class Hilt_CustomTipActivity extends BaseActivity implements m03.b_2 {
    private volatile j03.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private j03.f_2 savedStateHandleHolder;

    public Hilt_CustomTipActivity() {
        // Registered in the constructor so injection is requested when the context first becomes
        // available, before onCreate runs.
        addOnContextAvailableListener(new com.renretix.checkout_summary.ui.screens.donation.DonationListener(this, 4));
    }

    @Override
    public final Object e1() {
        return getComponentManager().e1();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i03.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final j03.a_2 getComponentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check keeps two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new j03.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        // The flag makes injection run at most once, even if the context-available listener fires
        // again.
        if (!this.injected) {
            this.injected = true;
            com.renretix.tips.view.activities.CustomTipActivityInjector injector = (com.renretix.tips.view.activities.CustomTipActivityInjector) e1();
            CustomTipActivity activity = (CustomTipActivity) this;
            injector.getClass();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without an application of this type there is no component to draw from, so the
        // saved-state holder stays null and onDestroy skips its cleanup.
        if (!(getApplication() instanceof m03.b_2)) {
            return;
        }
        j03.f_2 b = getComponentManager().b();
        this.savedStateHandleHolder = b;
        // Creation extras are stored only when the holder reports it needs them, letting injected
        // view models reach the activity's saved state.
        if (b.b()) {
            this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        j03.f_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Drops the stored creation extras so the holder keeps no reference to this destroyed
            // activity.
            holder.a = null;
        }
    }
}
