/*
 * Declares a Hilt entry point installed in the fragment component. Its single method receives a
 * CountrySelectionFragment instance, and that fragment's injected fields are filled through it.
 */
package com.renretix.location_flows.country_selection.delivery.views.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountrySelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CountrySelectionFragment_GeneratedInjector {
  void injectCountrySelectionFragment(CountrySelectionFragment countrySelectionFragment);
}
