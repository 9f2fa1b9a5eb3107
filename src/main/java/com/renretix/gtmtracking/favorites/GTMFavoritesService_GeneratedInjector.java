/*
 * Hilt entry point installed in the service component; Hilt_GTMFavoritesService casts its
 * generated component to this interface and calls the method to inject its fields.
 */
package com.renretix.gtmtracking.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GTMFavoritesService.class
)
@InstallIn({
    ServiceComponent.class
})
@GeneratedEntryPoint
public interface GTMFavoritesService_GeneratedInjector {
  void injectGTMFavoritesService(GTMFavoritesService gtmFavoritesService);
}
