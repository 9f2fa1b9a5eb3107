package com.renretix.user_intel.ui.survey.onboarding.common

import android.app.Activity
import com.renretix.user_intel.ui.survey.publish.FlowStatus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import navigation.FlowFinishListener

// Waits for the first FINISHED status of the survey flow and notifies the source activity.
internal suspend fun waitForFinishedFlow(navigation: OnboardingSurveyFlowNavigation, sourceActivity: Activity) {
    // take(1) ends collection after the first FINISHED status, so the listener fires at most once;
    // the cast throws if sourceActivity does not implement FlowFinishListener.
    navigation.flowStatusPublisher.observeFlowStatus()
        .filter { it == FlowStatus.FINISHED }
        .distinctUntilChanged()
        .take(1)
        .collectLatest {
            (sourceActivity as FlowFinishListener).onFlowFinished()
        }
}
