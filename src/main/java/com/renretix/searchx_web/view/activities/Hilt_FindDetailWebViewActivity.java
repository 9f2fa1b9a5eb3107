/*
 * Connects FindDetailWebViewActivity to injection and holds that back until app startup is done.
 * While the shared AppInitializer reports that it is enabled and initializing, inject returns
 * early, onCreate redirects or finishes, and onDestroy only does platform teardown. Otherwise
 * inject runs once: the object that q1 returns is taken from the lazily built componentManager and
 * cast to FindDetailWebViewComponent. The same manager supplies the holder that onCreate prepares
 * and onDestroy releases.
 */
package com.renretix.searchx_web.view.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.basket_value_deals.view.activities.ContextAvailableListener;
import com.renretix.access.initialization.SplashActivity;
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer;

public abstract class Hilt_FindDetailWebViewActivity extends ComponentActivity implements b23.b_2 {

    private final Object componentManagerLock;

    private volatile x13.a_2 componentManager;

    private x13.f_2 savedStateHandleHolder;

    private boolean injected;

    public Hilt_FindDetailWebViewActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ContextAvailableListener(this, 2));
    }

    public final x13.a_2 getComponentManager() {
        // Double-checked locking. After creation, reads skip the lock, and the inner null check
        // stops a second thread from replacing a manager that the first one just built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new x13.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w13.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Injection is skipped while the app is still initializing
        if (AppInitializer.INSTANCE.isEnabled() && AppInitializer.INSTANCE.isInitializing().execute()) {
            return;
        }
        if (!this.injected) {
            // The flag is set only past the startup check, so a call skipped during initialization
            // can still inject later.
            this.injected = true;
            ((FindDetailWebViewComponent) q1()).injectActivity((FindDetailWebViewActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // While the app is still initializing, send the user to the splash screen once
        if (AppInitializer.INSTANCE.isEnabled() && AppInitializer.INSTANCE.isInitializing().execute()) {
            // super.onCreate still runs on this branch, because the platform requires it even for
            // an activity that finishes at once.
            super.onCreate(bundle);
            // The flag lives on the shared AppInitializer. Only the first activity created during
            // initialization starts the splash. Any later one just finishes.
            if (!AppInitializer.INSTANCE.isRedirectingToSplash()) {
                AppInitializer.INSTANCE.setRedirectingToSplash(true);
                Intent intent = new Intent(this, SplashActivity.class);
                intent.addFlags(268468224);
                startActivity(intent);
                finishAndRemoveTask();
            } else {
                finish();
            }
            return;
        }
        super.onCreate(bundle);
        // The holder is fetched only when the application implements b23.b_2. Otherwise it stays
        // null and onDestroy skips it.
        if (getApplication() instanceof b23.b_2) {
            x13.f_2 savedStateHandleHolder = getComponentManager().b();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // When a() reports true, the holder's field a receives this activity's default
            // creation extras.
            if (savedStateHandleHolder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (AppInitializer.INSTANCE.isEnabled() && AppInitializer.INSTANCE.isInitializing().execute()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        x13.f_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Drops the reference held in field a, such as extras stored there in onCreate.
            savedStateHandleHolder.a = null;
        }
    }

    @Override
    public final Object q1() {
        return getComponentManager().q1();
    }
}
