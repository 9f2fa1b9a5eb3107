package com.renretix.shopdetail.navigationsection;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for the view; each constructor calls inject so fields are set before the
 * subclass constructor body runs.
 */
public abstract class Hilt_CustomViewNavigationSection extends ConstraintLayout implements GeneratedComponentManagerHolder {

    private ViewComponentManager componentManager;

    /**
     * Guards against double injection, since the constructors and subclasses can all call inject.
     */
    private boolean injected = false;

    @SuppressWarnings("initialization")
    Hilt_CustomViewNavigationSection(Context context) {
        super(context);
        inject();
    }

    protected ViewComponentManager createComponentManager() {
        // The false flag creates a view component that is not tied to a fragment.
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewComponentManager componentManager() {
        // Created lazily on first use because the constructors run inject before any field could
        // be prepared.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    protected void inject() {
        // Injects only once, even if inject is called again.
        if (!injected) {
            injected = true;
            ((CustomViewNavigationSection_GeneratedInjector) generatedComponent()).injectCustomViewNavigationSection((CustomViewNavigationSection) UnsafeCasts.unsafeCast(this));
        }

    }

    @SuppressWarnings("initialization")
    Hilt_CustomViewNavigationSection(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    @SuppressWarnings("initialization")
    Hilt_CustomViewNavigationSection(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    @TargetApi(21)
    @SuppressWarnings("initialization")
    Hilt_CustomViewNavigationSection(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }

}
