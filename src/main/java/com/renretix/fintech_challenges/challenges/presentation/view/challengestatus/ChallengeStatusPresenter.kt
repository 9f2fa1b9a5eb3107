/*
 * Connects challenge-status events to their Compose screen. handleEvent turns a UserReturnedEvent
 * into a true value in a Compose state. Content passes that same state object, along with the
 * fixed ChallengeStatus, to ChallengeStatusView, which recomposes when the flag changes.
 */
package com.renretix.fintech_challenges.challenges.presentation.view.challengestatus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.renretix.fintech_challenges.challenges.presentation.view.ChallengeComponentsEvent
import com.renretix.fintech_challenges.challenges.presentation.viewmodel.ChallengeStatusEvent
import model.ChallengeStatus
import com.renretix.presenters.Presenter
internal class ChallengeStatusPresenter(private val challengeStatus: ChallengeStatus) : Presenter {
    /**
     * Starts false and is only ever set to true here; any other event leaves it unchanged.
     */
    private val onUserReturned: MutableState<Boolean> = mutableStateOf(false)

    override fun handleEvent(event: ChallengeStatusEvent) {
        if (event == ChallengeStatusEvent.UserReturnedEvent) {
            onUserReturned.value = true
        }
    }

    @Composable
    override fun Content(onComponentsEvent: ChallengeComponentsEvent) {
        ChallengeStatusView(challengeStatus, onUserReturned)
    }
}
