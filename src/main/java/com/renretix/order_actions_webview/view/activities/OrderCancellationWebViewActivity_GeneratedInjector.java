/*
 * Hilt entry point for the activity component whose only method lets that component fill the
 * injected fields of an OrderCancellationWebViewActivity.
 */
package com.renretix.order_actions_webview.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderCancellationWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderCancellationWebViewActivity_GeneratedInjector {
  void injectOrderCancellationWebViewActivity(OrderCancellationWebViewActivity activity);
}
