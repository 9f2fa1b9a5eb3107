package com.renretix.user_checkin_flows.on_boarding.delivery.views.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseActivity;

public abstract class Hilt_StorytellingStepsActivity extends BaseActivity implements m03.b_2 {
    private volatile j03.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private j03.f_2 savedStateHandleHolder;

    public Hilt_StorytellingStepsActivity() {
        // Registered at construction so injection happens when the context first appears.
        addOnContextAvailableListener(new com.renretix.user_checkin_flows.on_boarding.delivery.views.activities.ContextAvailableListener(this));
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
        // Built on first use under the lock; the second check keeps it to a single instance across
        // threads.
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
        // The flag ensures injection runs once per activity.
        if (!this.injected) {
            this.injected = true;
            StorytellingStepsActivityInjector injector = (StorytellingStepsActivityInjector) e1();
            StorytellingStepsActivity activity = (StorytellingStepsActivity) this;
            injector.getClass();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without an application of this type the holder is never set, and onDestroy skips it.
        if (!(getApplication() instanceof m03.b_2)) {
            return;
        }
        j03.f_2 b = getComponentManager().b();
        this.savedStateHandleHolder = b;
        // Extras go to the holder only when it says it needs them, for saved-state view models.
        if (b.b()) {
            this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        j03.f_2 holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Lets the holder release what it stored for this activity.
            holder.a();
        }
    }
}
