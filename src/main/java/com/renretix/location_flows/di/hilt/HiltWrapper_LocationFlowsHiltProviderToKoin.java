/*
 * Exposes LocationFlowsHiltProviderToKoin as an entry point on the singleton component, so code
 * outside injection can fetch its members from the application graph.
 */
package com.renretix.location_flows.di.hilt;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LocationFlowsHiltProviderToKoin.class
)
public interface HiltWrapper_LocationFlowsHiltProviderToKoin extends LocationFlowsHiltProviderToKoin {
}
