/*
 * Hilt entry point installed in ActivityComponent, giving the activity component a method to
 * inject a ValidationMapActivity's fields.
 */
package com.renretix.location_flows.validation_map.delivery.views.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValidationMapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ValidationMapActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields.
   */
  void injectValidationMapActivity(ValidationMapActivity validationMapActivity);
}
