/*
 * Repeats its superclass's injection wiring for the floating ETA fragment. It keeps its own
 * private context wrapper, context-fix flag and injected flag, and injects through
 * OrderStatusFloatingETAFragmentComponent instead. getContext, onGetLayoutInflater and
 * onAttach(Activity) are final here, so subclasses cannot replace this layer's context wrapper or
 * inflater binding. The component itself still comes from the inherited getGeneratedComponent.
 * Every injection path first checks AppInitializer and does nothing while the app is initializing.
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

abstract class Hilt_OrderStatusFloatingETAFragmentV2 extends BaseOwnDeliveryFragment {
    /**
     * Shadows the superclass field of the same name; getContext here returns this one, not the
     * superclass's wrapper.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    public Hilt_OrderStatusFloatingETAFragmentV2() {
        super();
    }

    public final void ensureFloatingEtaComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);

            disableGetContextFix = ContextFixChecker.isFixNeeded(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureFloatingEtaComponentContext();
        return componentContext;
    }

    @Override
    public void inject() {
        com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer repo = com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE;
        // A disabled AppInitializer is treated as not initializing, so injection proceeds.
        boolean isInitializingUseCase = repo.isEnabled() ? repo.isInitializing().execute() : false;
        if (isInitializingUseCase) {
            return;
        }
        if (!injected) {
            // The flag is set first, so this fragment is injected at most once across repeated
            // attaches.
            injected = true;
            ((OrderStatusFloatingETAFragmentComponent) getGeneratedComponent()).injectFragment((OrderStatusFloatingETAFragmentV2) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer repo = com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE;
        boolean isInitializingUseCase = repo.isEnabled() ? repo.isInitializing().execute() : false;
        // While initializing, only the superclass attach runs; no wrapper is built at this layer.
        if (isInitializingUseCase) {
            super.onAttach(context);
            return;
        } else {
            super.onAttach(context);
            ensureFloatingEtaComponentContext();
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
        // Passes when this layer has no wrapper yet, or when its wrapper resolves to the activity
        // now attaching.
        n1_2.i((componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureFloatingEtaComponentContext();
        inject();
    }
}
