package com.renretix.tips.view.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseActivity;

public abstract class Hilt_CustomTipGenericActivity extends BaseActivity implements m03.b_2 {
    private volatile j03.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private j03.f_2 savedStateHandleHolder;

    public Hilt_CustomTipGenericActivity() {
        // Added in the constructor so injection is triggered as soon as a context exists, ahead of
        // onCreate.
        addOnContextAvailableListener(new com.renretix.compliance.view.compliance.activity.ComplianceActivityListener(this, 7));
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
        // The manager is built lazily and only once; the volatile read avoids taking the lock
        // after the first call.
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
        // Guarded so injection happens once per instance, however often it is requested.
        if (!this.injected) {
            this.injected = true;
            CustomTipGenericActivityInjector injector = (CustomTipGenericActivityInjector) e1();
            CustomTipGenericActivity activity = (CustomTipGenericActivity) this;
            injector.getClass();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With an application of another type no holder is set, and onDestroy then has nothing to
        // clear.
        if (!(getApplication() instanceof m03.b_2)) {
            return;
        }
        j03.f_2 b = getComponentManager().b();
        this.savedStateHandleHolder = b;
        // Extras are handed over only when the holder asks for them, so injected view models can
        // use this activity's saved state.
        if (b.b()) {
            this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        j03.f_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Clears the extras so the holder does not keep this activity alive after destruction.
            holder.a = null;
        }
    }
}
