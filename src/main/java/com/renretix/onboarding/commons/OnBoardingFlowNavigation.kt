/*
 * Starts OnBoardingFlowActivity from a caller Activity. When that activity's shared status flow
 * emits FINISHED, it invokes the caller's OnCompleteOnBoardingFlow callback.
 */
package com.renretix.onboarding.commons

import android.app.Activity

import com.renretix.commons.flows.onboarding.OnCompleteOnBoardingFlow
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTask
import com.renretix.onboarding.view.activities.OnBoardingFlowActivity

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

class OnBoardingFlowNavigation {

    private fun startOnBoardingFlowActivity(sourceActivity: Activity) {
        // Waits on the main dispatcher for the first FINISHED status, then notifies the caller
        launchTask(dispatcherType = DispatcherType.MAIN) {
            // take(1) ends collection at the first FINISHED, so each start triggers at most one
            // completion callback for that caller.
            OnBoardingFlowActivity.onBoardingStatusSharedFlow
                .filter { it == OnBoardingFlowActivity.FlowStatus.FINISHED }
                .take(1)
                .collect {
                    executeOnCompleteOnBoarding(sourceActivity)
                }
        }

        sourceActivity.startActivity(OnBoardingFlowActivity.getIntent(sourceActivity))
    }

    /**
     * The caller must implement OnCompleteOnBoardingFlow; otherwise this cast throws
     * ClassCastException.
     */
    fun executeOnCompleteOnBoarding(sourceActivity: Activity) {
        (sourceActivity as OnCompleteOnBoardingFlow).onCompleteOnBoardingFlow()
    }

    fun start(sourceActivity: Activity) {
        startOnBoardingFlowActivity(sourceActivity)
    }
}
