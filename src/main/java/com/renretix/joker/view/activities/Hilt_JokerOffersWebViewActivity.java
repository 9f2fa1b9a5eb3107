/*
 * Base for JokerOffersWebViewActivity that keeps one lazily created j43.a_2 per instance and
 * forwards P0 to it. The constructor registers an androidx.appcompat.app.d_2 listener built from
 * this activity. onCreate binds the manager's holder when the application implements n43.b_2, and
 * onDestroy nulls its a field. The default view-model factory is wrapped by i43.a_2.a. inject
 * casts the P0 result to JokerOffersComponent and injects the activity on the first call only.
 */
package com.renretix.joker.view.activities;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_JokerOffersWebViewActivity extends ComponentActivity implements n43.b_2 {
    private volatile j43.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private j43.f_2 savedStateHandleHolder;

    public Hilt_JokerOffersWebViewActivity() {
        addOnContextAvailableListener(new androidx.appcompat.app.d_2(this, 2));
    }

    /**
     * Double-checked locking: the volatile read skips synchronization once the manager is set, and
     * the inner check prevents a second manager from being built by a racing thread.
     */
    public final j43.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new j43.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object P0() {
        return getComponentManager().P0();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof n43.b_2) {
            j43.f_2 holder = getComponentManager().b();
            this.savedStateHandleHolder = holder;
            // Creation extras go into the holder only when its a() check returns true.
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        j43.f_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.a = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i43.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a failure here is not repeated by later calls.
            this.injected = true;
            ((JokerOffersComponent) P0()).inject((JokerOffersWebViewActivity) this);
        }
    }
}
