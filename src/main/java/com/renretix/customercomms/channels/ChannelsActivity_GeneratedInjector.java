/*
 * Hilt entry point installed in the activity component; its single method takes a ChannelsActivity
 * and fills that activity's injected members.
 */
package com.renretix.customercomms.channels;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChannelsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChannelsActivity_GeneratedInjector {
  void injectChannelsActivity(ChannelsActivity channelsActivity);
}
