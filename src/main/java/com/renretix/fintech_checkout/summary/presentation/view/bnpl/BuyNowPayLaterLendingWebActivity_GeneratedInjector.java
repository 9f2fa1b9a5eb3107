package com.renretix.fintech_checkout.summary.presentation.view.bnpl;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuyNowPayLaterLendingWebActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BuyNowPayLaterLendingWebActivity_GeneratedInjector {
  void injectBuyNowPayLaterLendingWebActivity(BuyNowPayLaterLendingWebActivity buyNowPayLaterLendingWebActivity);
}
