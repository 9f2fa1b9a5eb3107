package com.renretix.location_flows.bdui.di.hilt;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Class generated from BDUIHiltProviderToKoin.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
  topLevelClass = BDUIHiltProviderToKoin.class
)
public interface HiltWrapper_BDUIHiltProviderToKoin extends BDUIHiltProviderToKoin {
}
