/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * ValidationMapFragment has its injected members filled.
 */
package com.renretix.location_flows.validation_map.delivery.views.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValidationMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ValidationMapFragment_GeneratedInjector {
  /**
   * Takes the live fragment instance and sets its injected fields.
   */
  void injectValidationMapFragment(ValidationMapFragment validationMapFragment);
}
