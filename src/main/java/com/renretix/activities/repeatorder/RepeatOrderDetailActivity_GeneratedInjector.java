/*
 * Hilt entry point installed in ActivityComponent; its single method injects the dependencies of a
 * RepeatOrderDetailActivity instance.
 */
package com.renretix.activities.repeatorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RepeatOrderDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RepeatOrderDetailActivity_GeneratedInjector {
  void injectRepeatOrderDetailActivity(RepeatOrderDetailActivity repeatOrderDetailActivity);
}
