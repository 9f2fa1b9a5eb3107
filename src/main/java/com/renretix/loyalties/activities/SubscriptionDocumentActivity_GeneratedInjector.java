/*
 * Hilt entry point installed in the activity component; the component implements
 * injectSubscriptionDocumentActivity, which fills the injected fields of
 * SubscriptionDocumentActivity when it is called with that activity.
 */
package com.renretix.loyalties.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionDocumentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@SuppressWarnings("deprecation")
public interface SubscriptionDocumentActivity_GeneratedInjector {
  void injectSubscriptionDocumentActivity(
      SubscriptionDocumentActivity subscriptionDocumentActivity);
}
