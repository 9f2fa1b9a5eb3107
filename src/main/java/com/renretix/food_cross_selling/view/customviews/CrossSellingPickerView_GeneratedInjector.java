/*
 * Entry point that Hilt_CrossSellingPickerView casts its view component to;
 * injectCrossSellingPickerView then fills the view's injected members, and @InstallIn places it on
 * the view component.
 */
package com.renretix.food_cross_selling.view.customviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = CrossSellingPickerView.class
)
@GeneratedEntryPoint
public interface CrossSellingPickerView_GeneratedInjector {
  void injectCrossSellingPickerView(CrossSellingPickerView crossSellingPickerView);
}
