/*
 * Base activity that adds Hilt injection on top of BaseInitializedActivity for the tips web view
 * screen. The first context-available callback calls injectTipsWebViewActivity on the activity
 * component, which is reached through an ActivityComponentManager created lazily. The manager also
 * supplies the SavedStateHandleHolder that is kept from onCreate until onDestroy clears it.
 * getDefaultViewModelProviderFactory returns Hilt's wrapper of the inherited factory.
 */
package com.renretix.tips_webview.view.activities;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseInitializedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_TipsWebViewActivity extends BaseInitializedActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_TipsWebViewActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the inherited factory as the delegate that Hilt's factory builds on.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
        if (!this.injected) {
            // Marked before injecting, so a second callback returns without injecting fields
            // again.
            this.injected = true;
            ((com.renretix.tips_webview.view.activities.TipsWebViewActivityInjector) generatedComponent()).injectTipsWebViewActivity((TipsWebViewActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!(getApplication() instanceof GeneratedComponentManagerHolder)) {
            return;
        }
        SavedStateHandleHolder b = componentManager().getSavedStateHandleHolder();
        this.savedStateHandleHolder = b;
        // Only an invalid holder gets the default creation extras; a valid one keeps what it
        // already holds.
        if (b.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Clearing on destroy releases the saved-state handle held for this activity.
            holder.clear();
        }
    }
}
