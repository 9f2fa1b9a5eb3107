/*
 * Base activity that lazily builds one j43.a_2 per instance, exposes that manager's P0 result, and
 * ties the manager's holder to the activity lifecycle. The constructor registers a
 * context-available listener built from this activity. onCreate fetches the holder from the
 * manager only when the application also implements n43.b_2, and onDestroy nulls the holder's a
 * field. The default view-model factory from AppCompatActivity is passed through i43.a_2.a. inject
 * acts only on its first call.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ChangeSelectInstrumentActivity extends AppCompatActivity implements n43.b_2 {
    private volatile j43.a_2 componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private j43.f_2 savedStateHandleHolder;

    public Hilt_ChangeSelectInstrumentActivity() {
        addOnContextAvailableListener(new com.renretix.fintech_payments.addinstrument.presentation.view.ChangeSelectInstrumentContextListener(this, 1));
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager is set, and the
     * second null check inside the lock stops two threads that both saw null from each building a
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
            // The creation extras are written into the holder only when its a() check returns
            // true; otherwise the holder keeps what it already has.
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
            this.injected = true;
            // The cast throws ClassCastException if P0 returns something other than a
            // SelectInstrumentsComponent, and because the flag is already set, a later call will
            // not try again.
            SelectInstrumentsComponent component = (SelectInstrumentsComponent) P0();
            ChangeSelectInstrumentActivity changeSelectInstrumentActivity = (ChangeSelectInstrumentActivity) this;
            // Nothing is injected here; only the component is required to be present.
            component.getClass();
        }
    }
}
