/*
 * Declares the entry point that Hilt's service component implements, so the base service can
 * inject a FirebaseAppboyService by casting its generated component to this type.
 */
package com.renretix.notifications.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FirebaseAppboyService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface FirebaseAppboyService_GeneratedInjector {
  void injectFirebaseAppboyService(FirebaseAppboyService firebaseAppboyService);
}
