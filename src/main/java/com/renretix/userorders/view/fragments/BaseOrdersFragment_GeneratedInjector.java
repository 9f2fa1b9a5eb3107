/*
 * Hilt entry point installed in the fragment component, which implements this interface and calls
 * injectBaseOrdersFragment to fill a BaseOrdersFragment's injected fields.
 */
package com.renretix.userorders.view.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseOrdersFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseOrdersFragment_GeneratedInjector {
  void injectBaseOrdersFragment(BaseOrdersFragment baseOrdersFragment);
}
