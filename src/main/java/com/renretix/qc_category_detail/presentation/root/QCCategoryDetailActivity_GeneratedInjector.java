package com.renretix.qc_category_detail.presentation.root;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QCCategoryDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QCCategoryDetailActivity_GeneratedInjector {
  void injectQCCategoryDetailActivity(QCCategoryDetailActivity qCCategoryDetailActivity);
}
