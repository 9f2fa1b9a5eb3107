/*
 * Entry point installed in the fragment-scoped component, giving that component a method that
 * injects a LocationHeaderExpandedFragment.
 */
package com.renretix.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LocationHeaderExpandedFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationHeaderExpandedFragment_GeneratedInjector {
  void injectLocationHeaderExpandedFragment(LocationHeaderExpandedFragment locationHeaderExpandedFragment);
}
