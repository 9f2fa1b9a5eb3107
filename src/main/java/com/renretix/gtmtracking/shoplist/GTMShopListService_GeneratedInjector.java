/*
 * Hilt entry point installed in the service component; Hilt_GTMShopListService casts its generated
 * component to this interface to inject GTMShopListService's fields.
 */
package com.renretix.gtmtracking.shoplist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GTMShopListService.class
)
@InstallIn({
    ServiceComponent.class
})
@GeneratedEntryPoint
public interface GTMShopListService_GeneratedInjector {
  void injectGTMShopListService(GTMShopListService gtmShopListService);
}
