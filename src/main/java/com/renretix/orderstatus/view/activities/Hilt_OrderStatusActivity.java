/*
 * Gives OrderStatusActivity a lazily built component manager and an inject step that casts q1's
 * result to the activity's own injector. Its lifecycle hooks have two paths. While AppInitializer
 * says it is initializing, onCreate routes to SplashActivity at most once across the app and
 * leaves the holder unset. Otherwise onCreate takes the holder from the manager and may store
 * creation extras in it, which onDestroy later drops. inject is not called from within this class.
 */
package com.renretix.orderstatus.view.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.renretix.access.initialization.SplashActivity;
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer;

public abstract class Hilt_OrderStatusActivity<B extends q6.h_2> extends com.renretix.orderstatus.view.activities.OrderStatusBaseActivity<B> implements b23.b_2 {

    private volatile x13.a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private x13.f_2 savedStateHandleHolder;

    private boolean injected = false;

    public Hilt_OrderStatusActivity() {
        // The listener is registered in the constructor so that ComponentActivity's
        // context-available dispatch during onCreate reaches it.
        addOnContextAvailableListener( new com.renretix.location_flows.gated_communities.delivery.views.activities.GatedCommunityContextListener( this, 2 ) );
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w13.a_2.a(
            this,
            super.getDefaultViewModelProviderFactory()
        );
    }

    public final x13.a_2 getComponentManager() {
        if ( componentManager == null ) {
            synchronized ( componentManagerLock ) {
                if ( componentManager == null ) {
                    // Only the thread that finds the field still null under the lock creates the
                    // manager. Volatile makes that reference visible to threads that skip the
                    // lock.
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
        // A call made during initialization returns before this point, so injected stays false and
        // a later call can still inject.
        if ( injected ) return;
        injected = true;
        com.renretix.orderstatus.view.activities.OrderStatusActivity_GeneratedInjector injector =
            ( com.renretix.orderstatus.view.activities.OrderStatusActivity_GeneratedInjector ) q1();

        injector.injectOrderStatusActivity( ( com.renretix.orderstatus.view.activities.OrderStatusActivity ) this );
    }

    @Override
    public final void onCreate( Bundle savedInstanceState ) {
        AppInitializer initializer = AppInitializer.INSTANCE;
        // While the app is still initializing, hand over to the splash screen once.
        if ( initializer.isEnabled() && initializer.isInitializing().execute() ) {
            super.onCreate( savedInstanceState );
            // The flag is stored on AppInitializer rather than on this activity. If
            // OrderDetailActivity redirected first, this activity only finishes its super.onCreate
            // and returns.
            if ( !initializer.isRedirectingToSplash() ) {
                initializer.setRedirectingToSplash( true );
                Intent intent = new Intent( this, SplashActivity.class );
                intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK );
                startActivity( intent );
                // The splash screen already runs in a cleared task, and this call also removes the
                // task that held this activity.
                finishAndRemoveTask();
            }
            return;
        }
        super.onCreate( savedInstanceState );
        if ( getApplication() instanceof b23.b_2 ) {
            savedStateHandleHolder = getComponentManager().b();
            // The holder's field a is filled with the default creation extras only when holder.a()
            // returns true. The read happens after super.onCreate has run.
            if ( savedStateHandleHolder.a() ) {
                savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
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
