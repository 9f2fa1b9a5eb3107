package com.renretix.shopdetail;

import android.app.Application;
import android.os.Bundle;

import com.renretix.baseui.views.BaseInitializedActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base for ShopDetailActivity; keeps one activity component per instance, built on first
 * use.
 */
public abstract class Hilt_ShopDetailActivity extends BaseInitializedActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected;

    public Hilt_ShopDetailActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener registered here runs once a context is available, before onCreate code that
        // needs the component.
        addOnContextAvailableListener(context -> injectShopDetailActivity());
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // Only when the application itself owns a generated component is the saved-state holder
        // wired up.
        if (application instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder setup, so the guard avoids touching a holder that
        // was never obtained.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked once without the lock and again inside it, so at most one manager is ever
        // assigned; volatile makes it visible to other threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void injectShopDetailActivity() {
        if (!this.injected) {
            this.injected = true;
            ((ShopDetailActivity_GeneratedInjector) generatedComponent()).injectShopDetailActivity((ShopDetailActivity) this);
        }
    }
}
