package com.renretix.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component used to inject UserNotificationsActivity.
 */
@OriginatingElement(
    topLevelClass = UserNotificationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UserNotificationsActivity_GeneratedInjector {
  void injectUserNotificationsActivity(UserNotificationsActivity arg0);
}
