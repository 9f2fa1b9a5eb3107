package com.renretix.location_flows.bdui.di.hilt;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Class generated from BDUIBindsModule.
 */
@Module(
  includes = BDUIBindsModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
  topLevelClass = BDUIBindsModule.class
)
public final class HiltWrapper_BDUIBindsModule {
}
