package com.renretix.qc_productx.presentation.productDetail.ui.screens.productDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QCProductXActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QCProductXActivity_GeneratedInjector {
  void injectQCProductXActivity(QCProductXActivity qCProductXActivity);
}
