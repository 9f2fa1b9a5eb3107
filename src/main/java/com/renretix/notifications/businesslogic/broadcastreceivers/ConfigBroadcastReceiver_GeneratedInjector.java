/*
 * Hilt entry point installed in the singleton component, through which a ConfigBroadcastReceiver
 * asks that component to fill its fields.
 */
package com.renretix.notifications.businesslogic.broadcastreceivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfigBroadcastReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ConfigBroadcastReceiver_GeneratedInjector {
  /**
   * Hilt_ConfigBroadcastReceiver.inject casts the component to this interface and calls this once
   * per receiver object.
   */
  void injectConfigBroadcastReceiver(ConfigBroadcastReceiver configBroadcastReceiver);
}
