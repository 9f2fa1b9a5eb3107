/*
 * Generic base class, over BaseActivity<V> with V bounded by p7.a_2, for
 * ComplianceWebViewActivity. It creates one xm2.a_2 on first request, runs inject once from the
 * context-available callback, and hands the superclass view model factory to wm2.a_2.a. From
 * onCreate to onDestroy it holds the g_2 from the manager's b(), setting its field a to the
 * creation extras and clearing it at the end. onCreate and onDestroy are final, so subclasses
 * cannot override them.
 */
package com.renretix.compliance.view.web;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.compliance.common.base.BaseActivity;
import xm2.g_2;

public abstract class Hilt_ComplianceWebViewActivity<V extends p7.a_2> extends BaseActivity<V> implements bn2.b_2 {
    /**
     * Built under componentManagerLock only if it is still null at the second check; volatile
     * publishes it to threads that skip the lock.
     */
    private volatile xm2.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private g_2 savedStateHandleHolder;
    private boolean injected = false;

    public Hilt_ComplianceWebViewActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            // Fires as the context becomes available, ahead of subclass code that follows
            // super.onCreate.
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final xm2.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new xm2.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object D1() {
        return getComponentManager().D1();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            // Nothing is injected into this activity; only the component and activity types are checked.
            ComplianceWebViewComponent component = (ComplianceWebViewComponent) D1();
            ComplianceWebViewActivity activity = (ComplianceWebViewActivity) this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return wm2.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a bn2.b_2, the holder stays null and onDestroy leaves it
        // alone.
        if (getApplication() instanceof bn2.b_2) {
            savedStateHandleHolder = getComponentManager().b();
            if (savedStateHandleHolder.a()) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
