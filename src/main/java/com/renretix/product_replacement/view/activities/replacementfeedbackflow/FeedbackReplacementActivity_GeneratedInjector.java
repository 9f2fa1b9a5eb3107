package com.renretix.product_replacement.view.activities.replacementfeedbackflow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedbackReplacementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FeedbackReplacementActivity_GeneratedInjector {
  void injectFeedbackReplacementActivity(
      FeedbackReplacementActivity feedbackReplacementActivity);
}
