/*
 * Base class for ChatActivity. It builds one xm2.a_2 from the activity on first use, injects the
 * activity at most once when its context becomes available, and returns wm2.a_2.a applied to
 * itself and the superclass factory as its view model factory. From onCreate to onDestroy it keeps
 * the g_2 returned by the manager's b(), setting that holder's field a and later nulling it.
 */
package com.renretix.chat.view.chat;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.baseui.views.BaseMVVMActivity;
import xm2.g_2;

public abstract class Hilt_ChatActivity extends BaseMVVMActivity implements bn2.b_2 {
    /**
     * Volatile, and set at most once under componentManagerLock through double-checked locking.
     */
    private volatile xm2.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private g_2 savedStateHandleHolder;
    private boolean injected = false;

    public Hilt_ChatActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object D1() {
        return getComponentManager().D1();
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

    public final void inject() {
        if (!injected) {
            // The flag is set before the cast, so injectChatActivity is attempted only once per
            // instance.
            injected = true;
            ((ChatActivityComponent) D1()).injectChatActivity((ChatActivity) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return wm2.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the application is not a bn2.b_2, which leaves the holder null for the
        // check in onDestroy.
        if (getApplication() instanceof bn2.b_2) {
            savedStateHandleHolder = getComponentManager().b();
            if (savedStateHandleHolder.a()) {
                // The creation extras go into field a only when a() on the holder returns true;
                // onDestroy sets that field back to null.
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a = null;
        }
    }
}
