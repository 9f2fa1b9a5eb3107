package com.renretix.pharma_product_detail.view.activities.productDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComposeProductDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ComposeProductDetailActivity_GeneratedInjector {
  void injectComposeProductDetailActivity(ComposeProductDetailActivity composeProductDetailActivity);
}
