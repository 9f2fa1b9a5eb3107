/*
 * Base class for PCCrossSellingSectionView that injects its dependencies as each of its two
 * constructors ends. inject() obtains a ViewComponentManager from componentManager(), casts the
 * component it yields to PCCrossSellingSectionView_GeneratedInjector and passes the view in;
 * PCCrossSellingSectionView_MembersInjector shows the two fields that injection fills.
 */
package com.renretix.food_cross_selling.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PCCrossSellingSectionView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  Hilt_PCCrossSellingSectionView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Subclass field initializers run after this returns, so they would overwrite injected fields
    // in PCCrossSellingSectionView.
    inject();
  }

  Hilt_PCCrossSellingSectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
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
    // The flag lets inject() run only once even if it is called again.
    if (!injected) {
      injected = true;
      PCCrossSellingSectionView_GeneratedInjector injector = (PCCrossSellingSectionView_GeneratedInjector) generatedComponent();
      injector.injectPCCrossSellingSectionView((PCCrossSellingSectionView) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      // Built on first request and kept for all later calls.
      componentManager = createComponentManager();
    }
    return componentManager;
  }
}
