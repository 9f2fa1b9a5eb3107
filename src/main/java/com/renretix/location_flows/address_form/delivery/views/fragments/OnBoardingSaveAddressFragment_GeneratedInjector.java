/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * OnBoardingSaveAddressFragment receives its injected members.
 */
package com.renretix.location_flows.address_form.delivery.views.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingSaveAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingSaveAddressFragment_GeneratedInjector {
  /**
   * The fragment component implements this method, and calling it fills the fragment's injected
   * fields.
   */
  void injectOnBoardingSaveAddressFragment(OnBoardingSaveAddressFragment onBoardingSaveAddressFragment);
}
