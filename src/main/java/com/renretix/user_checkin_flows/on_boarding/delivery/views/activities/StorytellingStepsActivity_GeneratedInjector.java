package com.renretix.user_checkin_flows.on_boarding.delivery.views.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for StorytellingStepsActivity, installed into the activity component.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = StorytellingStepsActivity.class
)
@GeneratedEntryPoint
public interface StorytellingStepsActivity_GeneratedInjector {

    void injectStorytellingStepsActivity(StorytellingStepsActivity storytellingStepsActivity);
}
