/*
 * Ties OrderStatusMapFragment to its component. contextAware creates a context wrapper once,
 * getContext exposes it, and onGetLayoutInflater clones the inflater into a fresh wrapper. q1
 * builds the component manager on first use and returns its result, which inject casts to the
 * fragment's injector. The onAttach overloads call contextAware and then inject, except that the
 * Context overload skips both while AppInitializer is initializing.
 */
package com.renretix.orderstatus.view.fragments.map;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.foundation.lazy.layout.n1_2;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer;

import x13.e_2;

public abstract class Hilt_OrderStatusMapFragment<B extends q6.h_2> extends com.renretix.commons.util.view.BindingFragment<B> implements b23.b_2 {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile e_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless contextAware saw a context that set the
        // flag. In that case the existing wrapper is returned even though super has none.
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
        // The initializer check comes first, so an attempt during initialization does not mark the
        // fragment as injected.
        if ( injected ) return;
        injected = true;
        OrderStatusMapFragment_GeneratedInjector injector =
            (OrderStatusMapFragment_GeneratedInjector) q1();

        injector.injectOrderStatusMapFragment( (OrderStatusMapFragment) this );
    }

    public final void contextAware() {
        if ( componentContext == null ) {
            // Both the wrapper and the flag come from the base context present at the first call.
            // A later base context does not replace them.
            componentContext = new x13.h_2( super.getContext(), this );
            disableGetContextFix = t13.a_2.a( super.getContext() );
        }
    }

    @Override
    public void onAttach( Context context ) {
        AppInitializer initializer = AppInitializer.INSTANCE;
        if ( initializer.isEnabled() && initializer.isInitializing().execute() ) {
            // Only super runs here. Any wrapper or injection then comes from onAttach(Activity),
            // which androidx may call from inside super.onAttach(Context).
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
        // A new wrapper is made on each call, unlike componentContext, which is made once. The
        // clone's context is that new wrapper.
        return inflater.cloneInContext( new x13.h_2( inflater, this ) );
    }

    @Override
    public final Object q1() {
        if ( componentManager == null ) {
            synchronized ( componentManagerLock ) {
                if ( componentManager == null ) {
                    componentManager = new e_2( this );
                }
            }
        }
        return componentManager.q1();
    }

    @Override
    public final void onAttach( Activity activity ) {
        super.onAttach( activity );
        ContextWrapper wrapper = componentContext;
        // The condition holds on the first attach, when no wrapper exists yet, or when e_2.b
        // applied to the existing wrapper gives back this same activity.
        n1_2.i(
            wrapper == null || x13.e_2.b( wrapper ) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        contextAware();
        inject();
    }
}
