/*
 * Hilt entry point installed in the singleton component, letting a NotificationsBroadcastReceiver
 * have its fields filled by that component.
 */
package com.renretix.notifications.businesslogic.broadcastreceivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationsBroadcastReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface NotificationsBroadcastReceiver_GeneratedInjector {
  /**
   * Called by Hilt_NotificationsBroadcastReceiver.inject, which casts the component to this
   * interface, at most once per receiver object.
   */
  void injectNotificationsBroadcastReceiver(
      NotificationsBroadcastReceiver notificationsBroadcastReceiver);
}
