/*
 * Hilt entry point installed in the fragment component; its single method is how
 * WalkthroughPageFragment receives its injected members.
 */
package com.renretix.access.walkthrough;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalkthroughPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalkthroughPageFragment_GeneratedInjector {
  void injectWalkthroughPageFragment(WalkthroughPageFragment arg0);
}
