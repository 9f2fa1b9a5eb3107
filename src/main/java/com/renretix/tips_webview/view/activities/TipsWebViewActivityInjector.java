package com.renretix.tips_webview.view.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The activity component's entry point for the tips web screen (generated-code pattern): it injects the page's bridge.
 */
@OriginatingElement(
    topLevelClass = TipsWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TipsWebViewActivityInjector {
  void injectTipsWebViewActivity(TipsWebViewActivity activity);
}
