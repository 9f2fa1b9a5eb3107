package com.renretix.food_discovery.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QCProductSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QCProductSearchActivity_GeneratedInjector {
  void injectQCProductSearchActivity(QCProductSearchActivity foodSearchVerticalActivity);
}
