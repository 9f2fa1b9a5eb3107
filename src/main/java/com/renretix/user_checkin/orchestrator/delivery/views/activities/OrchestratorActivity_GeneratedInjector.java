/*
 * Entry point that Hilt installs in the activity component. Its single method lets that component
 * inject the fields of an OrchestratorActivity instance.
 */
package com.renretix.user_checkin.orchestrator.delivery.views.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = OrchestratorActivity.class
)
@GeneratedEntryPoint
public interface OrchestratorActivity_GeneratedInjector {

    void injectOrchestratorActivity(OrchestratorActivity orchestratorActivity);
}
