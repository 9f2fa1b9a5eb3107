/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects SwimlaneDetailFragment's @Inject fields.
 */
package com.renretix.shoplist.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SwimlaneDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SwimlaneDetailFragment_GeneratedInjector {
  void injectSwimlaneDetailFragment(SwimlaneDetailFragment swimlaneDetailFragment);
}
