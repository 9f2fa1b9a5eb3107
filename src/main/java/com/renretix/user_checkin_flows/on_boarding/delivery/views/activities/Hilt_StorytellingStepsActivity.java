/*
 * Base activity that joins BaseActivity to Hilt for the storytelling steps screen. Once the
 * context is available, inject() passes this activity to injectStorytellingStepsActivity on the
 * activity component. That component comes from an ActivityComponentManager built on first use.
 * onCreate fetches the SavedStateHandleHolder from the same manager and seeds it with creation
 * extras when it is invalid; onDestroy clears it.
 */
package com.renretix.user_checkin_flows.on_boarding.delivery.views.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Implementing GeneratedComponentManagerHolder lets Hilt code find this activity's component
 * through generatedComponent().
 */
public abstract class Hilt_StorytellingStepsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * A plain boolean, checked and set in inject(), which keeps injection to a single pass.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_StorytellingStepsActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // Locking on a private object rather than on this keeps outside code from blocking
            // manager creation.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            StorytellingStepsActivity_GeneratedInjector injector = (StorytellingStepsActivity_GeneratedInjector) generatedComponent();
            // The cast succeeds only when this object is a StorytellingStepsActivity.
            StorytellingStepsActivity activity = (StorytellingStepsActivity) this;
            injector.injectStorytellingStepsActivity(activity);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Returning here leaves savedStateHandleHolder null, which onDestroy checks for.
        if (!(getApplication() instanceof GeneratedComponentManagerHolder)) {
            return;
        }
        SavedStateHandleHolder b = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = b;
        if (b.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
