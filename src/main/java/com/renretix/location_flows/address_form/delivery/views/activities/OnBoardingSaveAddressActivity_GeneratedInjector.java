/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * OnBoardingSaveAddressActivity receives its injected members.
 */
package com.renretix.location_flows.address_form.delivery.views.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingSaveAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnBoardingSaveAddressActivity_GeneratedInjector {
  /**
   * The activity component implements this method, and calling it fills the activity's injected
   * fields.
   */
  void injectOnBoardingSaveAddressActivity(OnBoardingSaveAddressActivity onBoardingSaveAddressActivity);
}
