package com.renretix.user_checkin_flows.on_boarding.domain.usecases

import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationThemeExtension
import com.renretix.user_checkin_flows.R
import com.renretix.user_checkin_flows.on_boarding.domain.entities.StorytellingStep
import com.renretix.user_checkin_flows.on_boarding.domain.tracking.models.StepScreenTrackModel
import com.renretix.user_checkin_flows.on_boarding.services.sources.local.preferences.OnBoardingStepsLocalDataSource

/** The storytelling onboarding's pages, in the order the user sees them (the tracked screens' order). */
interface GetOnBoardingSteps {
    operator fun invoke(): List<StorytellingStep>
}

class GetOnBoardingStepsImpl : GetOnBoardingSteps {
    override fun invoke(): List<StorytellingStep> = StepScreenTrackModel.entries.sortedBy { it.position }.map {
        when (it) {
            StepScreenTrackModel.OPP_SEEKER -> StorytellingStep(
                FenixIllustrationThemeExtension.illustration_foodbag_disabled_1_open_medium.illustration.drawableRes,
                R.string.user_check_in_flows_on_boarding_steps_opp_seeker_title,
                R.string.user_check_in_flows_on_boarding_steps_opp_seeker_description,
            )
            StepScreenTrackModel.TIME_SERVER -> StorytellingStep(
                FenixIllustrationThemeExtension.illustration_clock_enabled_1_medium.illustration.drawableRes,
                R.string.user_check_in_flows_on_boarding_steps_time_saver_title,
                R.string.user_check_in_flows_on_boarding_steps_time_saver_description,
            )
            StepScreenTrackModel.EXPLORER -> StorytellingStep(
                FenixIllustrationThemeExtension.illustration_motorider_enabled_1_medium.illustration.drawableRes,
                R.string.user_check_in_flows_on_boarding_steps_explorer_title,
                R.string.user_check_in_flows_on_boarding_steps_explorer_description,
            )
        }
    }
}

/** Records that the storytelling onboarding went by, so the check-in shows it once. */
interface SetShowOnBoardingSteps {
    operator fun invoke()
}

class SetShowOnBoardingStepsImpl(
    private val localDataSource: OnBoardingStepsLocalDataSource,
) : SetShowOnBoardingSteps {
    override fun invoke() = localDataSource.setShowSteps()
}
