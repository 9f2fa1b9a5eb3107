package com.renretix.pharma_product_detail.view.activities.bottomSheetProductDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BottomSheetProductDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BottomSheetProductDetailActivity_GeneratedInjector {
  void injectBottomSheetProductDetailActivity(BottomSheetProductDetailActivity bottomSheetProductDetailActivity);
}
