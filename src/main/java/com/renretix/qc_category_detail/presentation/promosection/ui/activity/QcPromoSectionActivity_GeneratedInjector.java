package com.renretix.qc_category_detail.presentation.promosection.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QcPromoSectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QcPromoSectionActivity_GeneratedInjector {
  void injectQcPromoSectionActivity(QcPromoSectionActivity qcPromoSectionActivity);
}
