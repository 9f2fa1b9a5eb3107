/*
 * Base for SearchActivityV2, built on BaseInitializedActivity. It lazily creates one j43.a_2 and
 * forwards P0 to it. The constructor registers a context-available listener built from this
 * activity. onCreate binds the manager's holder when the application implements n43.b_2, and
 * onDestroy nulls that holder's a field. The default view-model factory is wrapped by i43.a_2.a,
 * and inject casts the component to SearchActivityComponent and injects the activity once.
 */
package com.renretix.main.activities.search;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseInitializedActivity;

public abstract class Hilt_SearchActivityV2 extends BaseInitializedActivity implements n43.b_2 {
    private volatile j43.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private j43.f_2 savedStateHandleHolder;

    public Hilt_SearchActivityV2() {
        addOnContextAvailableListener(new com.renretix.mail_validation.views.edit.mail.ui.SearchActivityContextListener(this, 1));
    }

    /**
     * Double-checked locking on the volatile field, so concurrent first callers end up sharing one
     * manager.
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
            // The extras are written only when holder.a() returns true.
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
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
        // Setting the flag first means that a ClassCastException from an unexpected component type
        // is raised on the first call only.
        if (!this.injected) {
            this.injected = true;
            ((SearchActivityComponent) P0()).inject((SearchActivityV2) this);
        }
    }
}
