/*
 * Declares a Hilt entry point, installed in the activity-scoped component, whose single method
 * lets the component fill the injectable fields of a given MyAddressesActivity.
 */
package com.renretix.location_flows.user_addresses.delivery.views.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyAddressesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyAddressesActivity_GeneratedInjector {
  void injectMyAddressesActivity(MyAddressesActivity myAddressesActivity);
}
