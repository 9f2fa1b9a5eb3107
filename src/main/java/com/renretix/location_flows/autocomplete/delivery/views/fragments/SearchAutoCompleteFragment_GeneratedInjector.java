/*
 * Declares the member-injection hook for SearchAutoCompleteFragment in the fragment-level Hilt
 * component; calling injectSearchAutoCompleteFragment fills the fragment's injected fields from
 * that component.
 */
package com.renretix.location_flows.autocomplete.delivery.views.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = SearchAutoCompleteFragment.class
)
@GeneratedEntryPoint
public interface SearchAutoCompleteFragment_GeneratedInjector {
  void injectSearchAutoCompleteFragment(SearchAutoCompleteFragment searchAutoCompleteFragment);
}
