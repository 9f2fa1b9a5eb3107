package com.renretix.product_replacement.view.activities.productreplacementflow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComposeProductReplacementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ComposeProductReplacementActivity_GeneratedInjector {
  void injectComposeProductReplacementActivity(
      ComposeProductReplacementActivity composeProductReplacementActivity);
}
