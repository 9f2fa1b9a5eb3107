/*
 * Gives the order-status tabs fragment the same injection wiring as the floating ETA variant. A
 * private ComponentContextWrapper is returned from a final getContext, and a final inflater
 * override binds inflated views to this fragment. A one-time inject goes through
 * OrderStatusTabsFragmentComponent using the inherited component. Both onAttach overloads build
 * the wrapper and then inject, but injection is skipped whenever AppInitializer reports the app is
 * still initializing.
 */
package com.renretix.orderstatus.view.fragments.templates.owndelivery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.foundation.lazy.layout.n1_2;

import componentmanagers.ComponentContextWrapper;
import componentmanagers.FragmentComponentManager;
import contextfixes.ContextFixChecker;

abstract class Hilt_OrderStatusTabsFragmentV2 extends BaseOwnDeliveryFragment {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    public Hilt_OrderStatusTabsFragmentV2() {
        super();
    }

    public final void ensureTabsComponentContext() {
        if (componentContext == null) {
            // Both the wrapper and the flag come from the superclass context on the first call;
            // later calls change nothing.
            componentContext = new ComponentContextWrapper(super.getContext(), this);

            disableGetContextFix = ContextFixChecker.isFixNeeded(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the base context is null, unless an earlier call set
        // disableGetContextFix; otherwise it returns the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureTabsComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer repo = com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE;
        boolean isInitializingUseCase = repo.isEnabled() ? repo.isInitializing().execute() : false;
        if (isInitializingUseCase) {
            return;
        }
        if (!injected) {
            // Marked before injecting, so a later attach does not inject again.
            injected = true;
            ((OrderStatusTabsFragmentComponent) getGeneratedComponent()).injectFragment((OrderStatusTabsFragmentV2) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer repo = com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE;
        boolean isInitializingUseCase = repo.isEnabled() ? repo.isInitializing().execute() : false;
        if (isInitializingUseCase) {
            // While initializing, the wrapper is left unbuilt, so a later getContext with a
            // non-null base context builds it lazily.
            super.onAttach(context);
            return;
        } else {
            super.onAttach(context);
            ensureTabsComponentContext();
            inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails only when a wrapper already exists and points at a different activity than the one
        // attaching.
        n1_2.i((componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureTabsComponentContext();
        inject();
    }
}
