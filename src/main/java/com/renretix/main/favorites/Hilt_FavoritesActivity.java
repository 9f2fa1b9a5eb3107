/*
 * Sets up injection for FavoritesActivity. A listener registered in the constructor injects the
 * activity once a context is available, using a component manager that is created lazily under
 * double-checked locking. getDefaultViewModelProviderFactory returns whatever i03.a_2.a builds
 * from this activity and the default factory. onCreate may store the default creation extras in a
 * holder taken from the component manager, and onDestroy clears that field again.
 */
package com.renretix.main.favorites;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseActivity;

public abstract class Hilt_FavoritesActivity extends BaseActivity implements m03.b_2 {
    /**
     * volatile lets the unlocked null check in getComponentManager see a fully built manager
     * without taking the lock.
     */
    private volatile j03.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private j03.f_2 savedStateHandleHolder;

    public Hilt_FavoritesActivity() {
        // Injects the activity as soon as a context is available
        addOnContextAvailableListener(context -> injectOnce());
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public final Object e1() {
        return getComponentManager().e1();
    }

    public final j03.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new j03.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i03.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag turns later calls into no-ops, so inject runs at most once for each instance.
     */
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((FavoritesActivityComponent) e1()).inject((FavoritesActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application implements m03.b_2; otherwise the field
        // stays null, which is why onDestroy checks it.
        if (getApplication() instanceof m03.b_2) {
            this.savedStateHandleHolder = getComponentManager().b();
            if (this.savedStateHandleHolder.b()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        j03.f_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
