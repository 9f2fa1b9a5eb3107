/*
 * Entry point installed in the singleton component, giving it a method that injects the RenreTix
 * application; Hilt_RenreTix.onCreate casts the component to this interface to call it.
 */
package com.renretix.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RenreTix.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface RenreTix_GeneratedInjector {
  void injectRenreTix(RenreTix renreTix);
}
