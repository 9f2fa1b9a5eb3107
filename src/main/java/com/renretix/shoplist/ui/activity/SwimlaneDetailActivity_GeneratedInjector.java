/*
 * Hilt entry point installed in the activity component; generated code uses it to inject
 * dependencies into SwimlaneDetailActivity.
 */
package com.renretix.shoplist.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SwimlaneDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SwimlaneDetailActivity_GeneratedInjector {
  void injectSwimlaneDetailActivity(SwimlaneDetailActivity swimlaneDetailActivity);
}
