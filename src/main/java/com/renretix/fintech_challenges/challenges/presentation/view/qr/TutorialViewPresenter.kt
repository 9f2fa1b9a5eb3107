/*
 * Wraps a QrTutorial as a ChallengeComponents item. Build shows TutorialView with the stored data.
 * Neither the component event callback nor status events change anything.
 */
package com.renretix.fintech_challenges.challenges.presentation.view.qr

import androidx.compose.runtime.Composable

import model.QrTutorial

import com.renretix.fintech_challenges.challenges.presentation.view.ChallengeComponentsEvent
import com.renretix.fintech_challenges.challenges.presentation.viewmodel.ChallengeStatusEvent

import components.ChallengeComponents

internal class TutorialViewPresenter (
    private val data: QrTutorial,
): ChallengeComponents {
    @Composable
    override fun Build(
        onComponentsEvent: ChallengeComponentsEvent
    ) {
        TutorialView(
            qrTutorial = data
        )
    }


    /**
     * Status events are ignored, so the tutorial only displays content.
     */
    override fun onEvent(event: ChallengeStatusEvent) {

    }
}
