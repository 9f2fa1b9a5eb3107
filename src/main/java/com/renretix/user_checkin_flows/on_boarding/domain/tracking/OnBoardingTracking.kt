package com.renretix.user_checkin_flows.on_boarding.domain.tracking

import com.renretix.tracking.TrackingManager
import com.renretix.user_checkin_flows.on_boarding.domain.tracking.models.OnBoardingStepEventTrackModel
import com.renretix.user_checkin_flows.on_boarding.domain.tracking.models.StepScreenTrackModel

/** The storytelling onboarding's events (a page shown, a button or swipe on it), sent to the app's tracker. */
class OnBoardingTracking {

    fun trackStepLoaded(step: StepScreenTrackModel) {
        TrackingManager.createEvent(STEP_LOADED)
            .addProperty(SCREEN_TYPE, step.value)
            .send()
    }

    fun trackStepClicked(step: StepScreenTrackModel, event: OnBoardingStepEventTrackModel) {
        TrackingManager.createEvent(STEP_CLICKED)
            .addProperty(SCREEN_TYPE, step.value)
            .addProperty(CLICK_LOCATION, event.value)
            .send()
    }

    private companion object {
        const val STEP_LOADED = "onboarding_step.loaded"
        const val STEP_CLICKED = "onboarding_step.clicked"
        const val SCREEN_TYPE = "screenType"
        const val CLICK_LOCATION = "clickLocation"
    }
}
