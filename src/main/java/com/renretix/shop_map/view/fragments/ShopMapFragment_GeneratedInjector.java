/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects dependencies into a ShopMapFragment instance.
 */
package com.renretix.shop_map.view.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShopMapFragment.class
)
public interface ShopMapFragment_GeneratedInjector {
  void injectShopMapFragment(ShopMapFragment shopMapFragment);
}
