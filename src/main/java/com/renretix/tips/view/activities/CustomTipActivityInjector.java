package com.renretix.tips.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The activity component's entry point for the custom tip screen (generated-code pattern). The
 * screen injects no members: its view model comes from Koin.
 */
@OriginatingElement(
    topLevelClass = CustomTipActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CustomTipActivityInjector {
}
