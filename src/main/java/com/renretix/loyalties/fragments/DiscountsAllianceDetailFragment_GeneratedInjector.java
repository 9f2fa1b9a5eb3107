/*
 * Declares a Hilt entry point installed in the fragment component, whose single method lets that
 * component inject the fields of a DiscountsAllianceDetailFragment instance.
 */
package com.renretix.loyalties.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiscountsAllianceDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DiscountsAllianceDetailFragment_GeneratedInjector {
  void injectDiscountsAllianceDetailFragment(
      DiscountsAllianceDetailFragment discountsAllianceDetailFragment);
}
