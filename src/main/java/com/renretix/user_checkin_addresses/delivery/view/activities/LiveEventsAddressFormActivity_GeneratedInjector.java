package com.renretix.user_checkin_addresses.delivery.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for LiveEventsAddressFormActivity, installed into the activity component.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = LiveEventsAddressFormActivity.class
)
@GeneratedEntryPoint
public interface LiveEventsAddressFormActivity_GeneratedInjector {
    void injectLiveEventsAddressFormActivity(LiveEventsAddressFormActivity activity);
}
