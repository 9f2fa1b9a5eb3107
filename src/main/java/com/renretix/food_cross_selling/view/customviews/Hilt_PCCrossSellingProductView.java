/*
 * Base class for PCCrossSellingProductView that injects its dependencies at the end of each of its
 * four constructors. inject() gets a ViewComponentManager through componentManager(), which builds
 * it on first use, casts the component to PCCrossSellingProductView_GeneratedInjector and hands
 * the view in; the injected flag limits this to once per instance.
 */
package com.renretix.food_cross_selling.view.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PCCrossSellingProductView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_PCCrossSellingProductView(Context context) {
    super(context);
    // Injection runs after the FrameLayout constructor but before any subclass initializers, so a
    // subclass must not give its injected fields initial values.
    inject();
  }

  Hilt_PCCrossSellingProductView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_PCCrossSellingProductView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * The four-argument FrameLayout constructor taking defStyleRes only exists from API level 21,
   * hence the annotation.
   */
  @TargetApi(21)
  Hilt_PCCrossSellingProductView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Set before the component is touched, so even a failed injection is not retried by a later
    // call.
    if (!injected) {
      injected = true;
      PCCrossSellingProductView_GeneratedInjector injector = (PCCrossSellingProductView_GeneratedInjector) generatedComponent();
      injector.injectPCCrossSellingProductView((PCCrossSellingProductView) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Lazy creation keeps a single manager per view for all generatedComponent() calls.
      componentManager = createComponentManager();
    }
    return componentManager;
  }
}
