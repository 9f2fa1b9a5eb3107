package com.renretix.tips_webview.view.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseActivity;

public abstract class Hilt_TipsWebViewActivity extends BaseActivity implements m03.b_2 {
    private volatile j03.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private j03.f_2 savedStateHandleHolder;

    public Hilt_TipsWebViewActivity() {
        // Set up in the constructor so injection runs as soon as the context is available.
        addOnContextAvailableListener(new com.renretix.checkout_summary.ui.screens.l2.billing.BillingListener(this, 9));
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
        // Lazy, once-only creation; the inner null check stops two racing threads from each
        // creating a manager.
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
        // Injection into this activity's fields runs once; later calls do nothing.
        if (!this.injected) {
            this.injected = true;
            ((com.renretix.tips_webview.view.activities.TipsWebViewActivityInjector) e1()).injectTipsWebViewActivity((TipsWebViewActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not of this type the holder stays null, which onDestroy tolerates.
        if (!(getApplication() instanceof m03.b_2)) {
            return;
        }
        j03.f_2 b = getComponentManager().b();
        this.savedStateHandleHolder = b;
        // The holder gets the creation extras only when it reports needing them, for view models
        // built with saved state.
        if (b.b()) {
            this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        j03.f_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Releases the extras so no reference to this activity outlives it.
            holder.a = null;
        }
    }
}
