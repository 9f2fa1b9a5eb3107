package com.renretix.shoplist.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that lets the activity component inject OnboardingLauncherActivity.
 */
@OriginatingElement(
    topLevelClass = OnboardingLauncherActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingLauncherActivity_GeneratedInjector {
  void injectOnboardingLauncherActivity(OnboardingLauncherActivity onboardingLauncherActivity);
}
