/*
 * Prepares OrderDetailActivity for injection and holds back its startup while AppInitializer is
 * initializing. getComponentManager lazily builds one manager, and q1 and onCreate both read from
 * it. inject casts q1's result to the activity's injector. During initialization, onCreate sends
 * the app to SplashActivity once and skips the holder setup, and onDestroy skips the cleanup.
 * Otherwise onCreate fills the holder's field and onDestroy clears it.
 */
package com.renretix.orderstatus.view.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.access.initialization.SplashActivity;
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer;

public abstract class Hilt_OrderDetailActivity<B extends q6.h_2> extends com.renretix.orderstatus.view.activities.OrderStatusBaseActivity<B> implements b23.b_2 {

    private volatile x13.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private x13.f_2 savedStateHandleHolder;

    private boolean injected = false;

    public Hilt_OrderDetailActivity() {
        // ComponentActivity runs context-available listeners when its onCreate dispatches, so
        // registering in the constructor means this listener sees that first dispatch.
        addOnContextAvailableListener( new OrderStatusContextListener( this, 0 ) );
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w13.a_2.a(
            this,
            super.getDefaultViewModelProviderFactory()
        );
    }

    public final x13.a_2 getComponentManager() {
        // The volatile field plus the second check under the lock give one manager per activity,
        // even if two threads arrive while it is still null.
        if ( componentManager == null ) {
            synchronized ( componentManagerLock ) {
                if ( componentManager == null ) {
                    componentManager = new x13.a_2( this );
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        AppInitializer initializer = AppInitializer.INSTANCE;
        // No injection while the app initializer is still running.
        if ( initializer.isEnabled() && initializer.isInitializing().execute() )
            return;
        if ( injected ) return;
        // Set before the injector call, so a second inject does nothing and an injection that
        // throws is not retried.
        injected = true;
        com.renretix.orderstatus.view.activities.OrderDetailActivity_GeneratedInjector injector =
            ( com.renretix.orderstatus.view.activities.OrderDetailActivity_GeneratedInjector ) q1();

        injector.injectOrderDetailActivity( ( com.renretix.orderstatus.view.activities.OrderDetailActivity ) this );
    }

    @Override
    public final void onCreate( Bundle savedInstanceState ) {
        AppInitializer initializer = AppInitializer.INSTANCE;
        // While the app is still initializing, hand over to the splash screen once.
        if ( initializer.isEnabled() && initializer.isInitializing().execute() ) {
            super.onCreate( savedInstanceState );
            // The redirect flag lives on the shared AppInitializer singleton, so only the first
            // activity to get here launches the splash screen. Later ones just return after
            // super.onCreate.
            if ( !initializer.isRedirectingToSplash() ) {
                initializer.setRedirectingToSplash( true );
                Intent intent = new Intent( this, SplashActivity.class );
                // CLEAR_TASK together with NEW_TASK ends the activities of the existing task and
                // starts the splash screen as the root of a new one. finishAndRemoveTask then
                // removes this activity's task as well.
                intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                startActivity( intent );
                finishAndRemoveTask();
            }
            return;
        }
        super.onCreate( savedInstanceState );
        // The holder is only set up when the application implements b23.b_2. Otherwise it stays
        // null and onDestroy skips it.
        if ( getApplication() instanceof b23.b_2 ) {
            savedStateHandleHolder = getComponentManager().b();
            if ( savedStateHandleHolder.a() ) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        AppInitializer initializer = AppInitializer.INSTANCE;
        if ( initializer.isEnabled() && initializer.isInitializing().execute() ) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        x13.f_2 holder = savedStateHandleHolder;
        if ( holder != null ) {
            holder.a = null;
        }
    }

    @Override
    public final Object q1() {
        return getComponentManager().q1();
    }
}
