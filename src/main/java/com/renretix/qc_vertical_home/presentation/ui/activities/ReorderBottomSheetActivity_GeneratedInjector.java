package com.renretix.qc_vertical_home.presentation.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReorderBottomSheetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReorderBottomSheetActivity_GeneratedInjector {
  void injectReorderBottomSheetActivity(ReorderBottomSheetActivity reorderBottomSheetActivity);
}
