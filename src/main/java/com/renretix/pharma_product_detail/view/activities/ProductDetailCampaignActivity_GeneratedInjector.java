package com.renretix.pharma_product_detail.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductDetailCampaignActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductDetailCampaignActivity_GeneratedInjector {
  void injectProductDetailCampaignActivity(ProductDetailCampaignActivity productDetailCampaignActivity);
}
