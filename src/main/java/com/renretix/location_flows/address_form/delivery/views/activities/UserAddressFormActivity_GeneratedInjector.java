/*
 * Declares the Hilt entry point, installed in the activity component, that injects
 * UserAddressFormActivity.
 */
package com.renretix.location_flows.address_form.delivery.views.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserAddressFormActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserAddressFormActivity_GeneratedInjector {
  /**
   * The activity component supplies the body of this method, which fills both injected fields of
   * the activity.
   */
  void injectUserAddressFormActivity(UserAddressFormActivity userAddressFormActivity);
}
