/*
 * Hilt entry point installed in the fragment component; calling injectFiltersRefineFragment lets
 * that component fill the injected fields of a FiltersRefineFragment.
 */
package com.renretix.shoplist.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FiltersRefineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FiltersRefineFragment_GeneratedInjector {
  void injectFiltersRefineFragment(FiltersRefineFragment fragment);
}
