/*
 * Entry point that Hilt_PCCrossSellingSectionView casts its view component to;
 * injectPCCrossSellingSectionView fills that view's injected members, and @InstallIn places it on
 * the view component.
 */
package com.renretix.food_cross_selling.view.customviews;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = PCCrossSellingSectionView.class
)
@GeneratedEntryPoint
public interface PCCrossSellingSectionView_GeneratedInjector {
  void injectPCCrossSellingSectionView(PCCrossSellingSectionView pCCrossSellingSectionView);
}
