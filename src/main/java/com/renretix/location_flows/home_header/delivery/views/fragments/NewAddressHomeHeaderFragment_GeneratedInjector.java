/*
 * Declares the injection entry point for NewAddressHomeHeaderFragment in Hilt's fragment-scoped
 * component.
 */
package com.renretix.location_flows.home_header.delivery.views.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewAddressHomeHeaderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewAddressHomeHeaderFragment_GeneratedInjector {
  /**
   * The fragment component implements this method, and calling it fills the fragment's injected
   * members from that component's bindings.
   */
  void injectNewAddressHomeHeaderFragment(NewAddressHomeHeaderFragment newAddressHomeHeaderFragment);
}
