/*
 * Declares a Hilt entry point in the activity component with one method that lets the component
 * inject the fields of a given OnBoardingAddressesActivity instance.
 */
package com.renretix.location_flows.user_addresses.delivery.views.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingAddressesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardingAddressesActivity_GeneratedInjector {
  void injectOnBoardingAddressesActivity(OnBoardingAddressesActivity onBoardingAddressesActivity);
}
