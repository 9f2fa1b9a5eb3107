/*
 * Gives UpsellingSwimlaneView its dependencies as soon as it is built. Each constructor calls
 * inject(), which gets the view's component through a ViewComponentManager created on first use
 * and hands the view to that component's injectUpsellingSwimlaneView. The injected flag makes
 * injection run at most once per view.
 */
package com.renretix.upselling;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpsellingSwimlaneView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_UpsellingSwimlaneView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @TargetApi(21)
  Hilt_UpsellingSwimlaneView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  /**
   * Creates a new component manager that will be used to obtain the generated component.
   */
  protected ViewComponentManager createComponentManager() {
    // Passing false means the component is looked up without fragment bindings.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second inject() call, such as one from a subclass,
      // does nothing.
      injected = true;
      ((UpsellingSwimlaneView_GeneratedInjector) generatedComponent()).injectUpsellingSwimlaneView(UnsafeCasts.<UpsellingSwimlaneView>unsafeCast(this));
    }
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The manager is created on first use rather than in a field initializer, and inject() reaches
    // this during construction.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
}
