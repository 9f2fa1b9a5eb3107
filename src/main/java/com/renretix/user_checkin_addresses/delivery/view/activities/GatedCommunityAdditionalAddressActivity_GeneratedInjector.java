package com.renretix.user_checkin_addresses.delivery.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point for GatedCommunityAdditionalAddressActivity, installed into the activity component.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = GatedCommunityAdditionalAddressActivity.class
)
@GeneratedEntryPoint
public interface GatedCommunityAdditionalAddressActivity_GeneratedInjector {
    void injectGatedCommunityAdditionalAddressActivity(GatedCommunityAdditionalAddressActivity activity);
}
