/*
 * Lets OrderStatusVendorFragment receive its dependencies. Attaching calls contextAware, which
 * wraps the base context once, and inject, which casts the result of q1 to the fragment's
 * injector. q1 creates the component manager on first use under a lock. getContext and
 * onGetLayoutInflater hand out wrapped contexts. While AppInitializer is initializing, inject
 * returns without marking the fragment, and onAttach(Context) skips both steps after calling
 * super.
 */
package com.renretix.orderstatus.view.fragments.templates;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.foundation.lazy.layout.n1_2;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer;

import x13.e_2;

public abstract class Hilt_OrderStatusVendorFragment<B extends q6.h_2> extends com.renretix.commons.util.view.BindingFragment<B> implements b23.b_2 {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile e_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Context getContext() {
        // The flag recorded by contextAware decides whether a missing base context makes this
        // return null or still returns the stored wrapper.
        if ( super.getContext() == null && !disableGetContextFix ) {
            return null;
        }
        contextAware();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return w13.a_2.b( this, super.getDefaultViewModelProviderFactory() );
    }

    public void inject() {
        AppInitializer initializer = AppInitializer.INSTANCE;
        // No injection while the app initializer is still running.
        if ( initializer.isEnabled() && initializer.isInitializing().execute() )
            return;
        // Because both onAttach overloads can run during one attach, this flag keeps
        // injectOrderStatusVendorFragment to a single call per instance.
        if ( injected ) return;
        injected = true;
        com.renretix.orderstatus.view.fragments.templates.OrderStatusVendorFragment_GeneratedInjector injector =
            ( com.renretix.orderstatus.view.fragments.templates.OrderStatusVendorFragment_GeneratedInjector ) q1();

        injector.injectOrderStatusVendorFragment( ( com.renretix.orderstatus.view.fragments.templates.OrderStatusVendorFragment ) this );
    }

    public final void contextAware() {
        if ( componentContext == null ) {
            // componentContext is built only when it is still null, so the first base context seen
            // is the one kept for the fragment's lifetime.
            componentContext = new x13.h_2( super.getContext(), this );
            disableGetContextFix = t13.a_2.a( super.getContext() );
        }
    }

    @Override
    public void onAttach( Context context ) {
        AppInitializer initializer = AppInitializer.INSTANCE;
        if ( initializer.isEnabled() && initializer.isInitializing().execute() ) {
            // super.onAttach(Context) may call onAttach(Activity) in androidx, which still runs
            // contextAware. Only injection is held back there, by inject's own check.
            super.onAttach( context );
            return;
        }
        super.onAttach( context );
        contextAware();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater( Bundle savedInstanceState ) {
        LayoutInflater inflater = super.onGetLayoutInflater( savedInstanceState );
        // cloneInContext gives an inflater whose context is a new wrapper made on this call, which
        // is separate from componentContext.
        return inflater.cloneInContext( new x13.h_2( inflater, this ) );
    }

    @Override
    public final Object q1() {
        if ( componentManager == null ) {
            synchronized ( componentManagerLock ) {
                if ( componentManager == null ) {
                    // The lock object is private and final, so this block is the only place that
                    // creates the manager.
                    componentManager = new x13.e_2( this );
                }
            }
        }
        return componentManager.q1();
    }

    @Override
    public final void onAttach( Activity activity ) {
        super.onAttach( activity );
        ContextWrapper wrapper = componentContext;
        // On a first attach the wrapper is null and the condition is true. On a repeat attach,
        // e_2.b on the stored wrapper must return this same activity for the condition to hold.
        n1_2.i(
            wrapper == null || x13.e_2.b( wrapper ) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        contextAware();
        inject();
    }
}
