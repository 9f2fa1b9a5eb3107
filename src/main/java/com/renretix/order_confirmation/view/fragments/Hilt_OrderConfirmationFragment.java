/*
 * Connects this fragment to a dependency component. contextAware builds a wrapped context once and
 * getContext returns it. q1 lazily creates the component manager, and inject casts q1's result to
 * the fragment's injector and injects the concrete OrderConfirmationFragment. Both onAttach
 * overloads drive these steps. While AppInitializer reports that it is initializing, the Context
 * overload stops after super and inject returns early, so injection waits for a later attach.
 */
package com.renretix.order_confirmation.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.foundation.lazy.layout.n1_2;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer;

import x13.e_2;

abstract class Hilt_OrderConfirmationFragment<B extends q6.h_2> extends com.renretix.commons.util.view.BindingFragment<B> implements b23.b_2 {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private volatile e_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_OrderConfirmationFragment() {}

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no base context, unless contextAware set the flag
        // earlier. Otherwise the one wrapper made by contextAware is returned on every call.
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
        // The flag is set after the initializer check, so an early return there leaves a later
        // call free to inject. It is set before the injector runs, so an injection that throws is
        // not attempted again.
        if ( injected ) return;
        injected = true;
        com.renretix.order_confirmation.view.fragments.OrderConfirmationFragment_GeneratedInjector injector =
            ( com.renretix.order_confirmation.view.fragments.OrderConfirmationFragment_GeneratedInjector ) q1();

        injector.injectOrderConfirmationFragment( ( com.renretix.order_confirmation.view.fragments.OrderConfirmationFragment ) this );
    }

    public final void contextAware() {
        if ( componentContext == null ) {
            componentContext = new x13.h_2( super.getContext(), this );
            disableGetContextFix = t13.a_2.a( super.getContext() );
        }
    }

    @Override
    public void onAttach( Context context ) {
        AppInitializer initializer = AppInitializer.INSTANCE;
        if ( initializer.isEnabled() && initializer.isInitializing().execute() ) {
            super.onAttach( context );
            return;
        }
        // In androidx, Fragment.onAttach(Context) also calls onAttach(Activity) when the host has
        // an activity, so the wrapper and the injection may already exist here. The null check in
        // contextAware and the injected flag make these repeat calls do nothing.
        super.onAttach( context );
        contextAware();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater( Bundle savedInstanceState ) {
        LayoutInflater inflater = super.onGetLayoutInflater( savedInstanceState );
        return inflater.cloneInContext( new x13.h_2( inflater, this ) );
    }

    @Override
    public final Object q1() {
        // Double-checked locking on the volatile field means racing threads still end up sharing
        // one manager for this fragment.
        if ( componentManager == null ) {
            synchronized ( componentManagerLock ) {
                if ( componentManager == null ) {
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
        n1_2.i(
            wrapper == null || x13.e_2.b( wrapper ) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        contextAware();
        inject();
    }
}
