/*
 * Hooks a view-binding fragment into a dependency-injection component. A lazily built
 * FragmentComponentManager supplies the component, while getContext and the layout inflater hand
 * out ComponentContextWrapper instances bound to this fragment. Both onAttach overloads build the
 * wrapper and then call inject, which injects fields once per instance. Each injection path first
 * asks AppInitializer whether the app is still initializing, and skips injection if it is.
 */
package com.renretix.orderstatus.view.fragments.templates.owndelivery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.foundation.lazy.layout.n1_2;
import androidx.lifecycle.ViewModelProvider;

import com.renretix.logger.commons.view.BindingFragment;
import componentholders.ComponentManagerHolder;
import componentmanagers.ComponentContextWrapper;
import componentmanagers.FragmentComponentManager;
import contextfixes.ContextFixChecker;
import viewbindings.ViewBinding;
import viewmodelfactories.ViewModelFactories;

abstract class Hilt_BaseOwnDeliveryFragment<B extends ViewBinding> extends BindingFragment<B> implements ComponentManagerHolder {
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Volatile so the unlocked first check in getGeneratedComponent sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_BaseOwnDeliveryFragment() {
        super();
    }

    @Override
    public final Object getGeneratedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner one stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // Runs once; later calls keep the wrapper and flag computed from the context seen on the
        // first call.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);

            disableGetContextFix = ContextFixChecker.isFixNeeded(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, report no context unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer repo = com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE;
        // isInitializing is only queried when AppInitializer is enabled; a disabled initializer
        // counts as not initializing.
        boolean isInitializingUseCase = repo.isEnabled() ? repo.isInitializing().execute() : false;
        // No injection while the app is still initializing
        if (isInitializingUseCase) {
            return;
        }
        if (!injected) {
            // Set before the injection call, so injectFragment runs at most once even if attach
            // repeats.
            injected = true;
            ((BaseOwnDeliveryFragmentComponent) getGeneratedComponent()).injectFragment((BaseOwnDeliveryFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer repo = com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer.INSTANCE;
        boolean isInitializingUseCase = repo.isEnabled() ? repo.isInitializing().execute() : false;
        // While initializing, attach still reaches the superclass but builds no wrapper and
        // injects nothing.
        if (isInitializingUseCase) {
            super.onAttach(context);
            return;
        } else {
            super.onAttach(context);
            ensureComponentContext();
            inject();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a wrapper bound to it instead of the plain host
        // context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on first attach, when no wrapper exists yet, or when the wrapper's
        // activity is the one attaching now.
        n1_2.i((componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();
        inject();
    }
}
