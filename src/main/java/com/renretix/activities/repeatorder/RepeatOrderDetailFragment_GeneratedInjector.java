/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * RepeatOrderDetailFragment receives its injected fields.
 */
package com.renretix.activities.repeatorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RepeatOrderDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RepeatOrderDetailFragment_GeneratedInjector {
  void injectRepeatOrderDetailFragment(RepeatOrderDetailFragment repeatOrderDetailFragment);
}
