package com.renretix.fintech_checkout.summary.presentation.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ModalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ModalActivity_GeneratedInjector {
  void injectModalActivity(ModalActivity modalActivity);
}
