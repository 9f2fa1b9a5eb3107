package com.renretix.fintech_checkout.summary.presentation.summary.layouts.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebNavigationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebNavigationActivity_GeneratedInjector {
  void injectWebNavigationActivity(WebNavigationActivity webNavigationActivity);
}
