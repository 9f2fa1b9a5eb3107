/*
 * Base class for CrossSellingPickerView that injects its dependencies as each constructor
 * finishes. inject() asks componentManager() for a lazily built ViewComponentManager, casts the
 * component it yields to CrossSellingPickerView_GeneratedInjector and passes the view itself in.
 */
package com.renretix.food_cross_selling.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CrossSellingPickerView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards inject() so that a further call, for example from an override, does not inject a second
   * time.
   */
  private boolean injected = false;

  Hilt_CrossSellingPickerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Subclass field initializers run after this constructor returns, so an injected field given
    // an initializer in CrossSellingPickerView would be overwritten.
    inject();
  }

  Hilt_CrossSellingPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
    if (!injected) {
      injected = true;
      CrossSellingPickerView_GeneratedInjector injector = (CrossSellingPickerView_GeneratedInjector) generatedComponent();
      injector.injectCrossSellingPickerView((CrossSellingPickerView) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created once on first request and reused by every later generatedComponent() call.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
}
