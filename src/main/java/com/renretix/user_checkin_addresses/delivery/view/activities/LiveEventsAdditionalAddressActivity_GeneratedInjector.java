package com.renretix.user_checkin_addresses.delivery.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for LiveEventsAdditionalAddressActivity, installed into the activity component.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = LiveEventsAdditionalAddressActivity.class
)
@GeneratedEntryPoint
public interface LiveEventsAdditionalAddressActivity_GeneratedInjector {
    void injectLiveEventsAdditionalAddressActivity(LiveEventsAdditionalAddressActivity activity);
}
