/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * NewAddressHomeHeaderActivity instance receives its injected fields.
 */
package com.renretix.location_flows.home_header.delivery.views.activites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewAddressHomeHeaderActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface NewAddressHomeHeaderActivity_GeneratedInjector {
  void injectNewAddressHomeHeaderActivity(NewAddressHomeHeaderActivity newAddressHomeHeaderActivity);
}
