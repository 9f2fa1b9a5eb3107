/*
 * Declares the Hilt entry point through which a VersioningActivity receives its injected fields;
 * installing it in ActivityComponent ties that injection to the activity component.
 */
package com.renretix.app_versioning.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VersioningActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VersioningActivity_GeneratedInjector {
  void injectVersioningActivity(VersioningActivity versioningActivity);
}
