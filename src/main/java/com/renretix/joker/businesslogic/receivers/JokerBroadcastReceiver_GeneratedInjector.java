/*
 * Hilt entry point, installed in the singleton component, through which a component can fill the
 * fields of a JokerBroadcastReceiver.
 */
package com.renretix.joker.businesslogic.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = JokerBroadcastReceiver.class
)
@GeneratedEntryPoint
public interface JokerBroadcastReceiver_GeneratedInjector {
  void injectJokerBroadcastReceiver(JokerBroadcastReceiver jokerBroadcastReceiver);
}
