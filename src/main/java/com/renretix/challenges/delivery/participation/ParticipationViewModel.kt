/*
 * Runs a challenge participation screen: loadChallenge fetches the active challenge, stores it and
 * posts a UI model, and onOptionSelected plays the chosen option and posts the id of the resulting
 * play message. The screen learns of results only through viewState, which is set with postValue
 * so that coroutine code can update it. Each step also sends tracking events that carry origin.
 * The lateinit challenge is assigned only by a successful load, so onOptionSelected and
 * openChallengeInformation must not run before that or they throw.
 */
package com.renretix.challenges.delivery.participation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.challenges.delivery.extensions.toDomainOption
import com.renretix.challenges.delivery.model.ChallengeUI
import com.renretix.challenges.delivery.model.MapperChallengeToChallengeUI
import com.renretix.challenges.delivery.model.SelectedOptionUI
import com.renretix.challenges.delivery.status.ParticipationStatus
import com.renretix.challenges.domain.actions.GetActiveChallenge
import com.renretix.challenges.domain.actions.PlayGame
import com.renretix.challenges.domain.entities.Challenge
import com.renretix.challenges.domain.entities.PlayInfo
import com.renretix.challenges.infrastructure.extensions.toTracking
import com.renretix.challenges.infrastructure.trackings.ChallengesTracker
import com.renretix.challenges.infrastructure.trackings.data.PlayFailedTracking
import com.renretix.challenges.infrastructure.trackings.data.PlayGameTracking
import com.renretix.models.extensions.empty

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ParticipationViewModel(
    private val getActiveChallenge: GetActiveChallenge,
    private val mapperChallengeToChallengeUI: MapperChallengeToChallengeUI,
    private val playGame: PlayGame,
    private val challengesTracker: ChallengesTracker,
    private val participationStatus: ParticipationStatus
) : ViewModel() {

    /**
     * States the screen observes: the object states signal loading or failure, and the class
     * states carry the challenge model or the id the screen needs next.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object ChallengesLoadFailed : ViewState()
        class ChallengesLoadSuccess(val challenge: ChallengeUI) : ViewState()
        class OpenPlayMessage(val playInfoId: Long) : ViewState()
        object PlayGameFailed : ViewState()
        class OpenChallengeInformation(val challengeId: String) : ViewState()
    }

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState
    lateinit var challenge: Challenge
    /**
     * Copied into tracking events at send time, so it must be set before loadChallenge to appear
     * in the load events; it stays empty otherwise.
     */
    var origin: String = String.empty()

    private fun onLoadSuccess(challenge: Challenge) {
        this.challenge = challenge
        sendTrackingParticipationLoad(challenge)
        val challengeUi = mapperChallengeToChallengeUI.asChallengeUI(challenge)
        _viewState.postValue(ViewState.ChallengesLoadSuccess(challengeUi))
    }

    private fun onPlaySuccess(playInfo: PlayInfo, selectedPosition: Int) {
        // selectedPosition indexes the domain option list directly, so position 2 marks options[2]
        // opened. An out-of-range index throws inside the coroutine and ends as PlayGameFailed.
        challenge.content.options[selectedPosition].isOpened = true
        sendTrackingParticipationResult(playInfo)
        // Participation is recorded only after a non-null play result.
        participationStatus.setUserParticipation()
        _viewState.postValue(ViewState.OpenPlayMessage(playInfo.infoId))
    }

    private fun sendTrackingChallengesFailed(messageError: String) {
        // Reads challenge.id, so this variant suits only failures after a successful load.
        challengesTracker.trackingChallengesFailed(PlayFailedTracking(challenge.id, messageError, origin))
    }

    private fun sendTrackingLoadChallengesFailed(messageError: String) {
        // Leaves out the challenge id because a failed load may have left challenge unassigned.
        challengesTracker.trackingChallengesFailed(PlayFailedTracking(messageError, origin))
    }

    private fun sendTrackingParticipationLoad(challenge: Challenge) {
        challengesTracker.trackingChallengesLoaded(challenge.toTracking().apply {
            challengeId = challenge.id
            this.origin = this@ParticipationViewModel.origin
        })
    }

    private fun sendTrackingParticipationPlayed(selectedOptionUI: SelectedOptionUI) {
        val trackingEvent = PlayGameTracking(
            challengeId = selectedOptionUI.option.challengeId,
            optionsStatus = challenge.content.options.map { it.enabled },
            attemptPosition = selectedOptionUI.option.id
        )
        // The same event object is passed both as the played event and to create the result
        // tracking, which is later completed by sendTrackingParticipationResult.
        challengesTracker.trackingChallengePlayed(trackingEvent)
        challengesTracker.createTrackingChallengeResult(trackingEvent)
    }

    private fun sendTrackingParticipationResult(playInfo: PlayInfo) {
        challengesTracker.sendTrackingChallengeResult(
            PlayGameTracking(
                challengeStatus = challenge.toTracking().challengeStatus,
                challengeResult = playInfo.prize?.type,
                optionsStatus = challenge.content.options.map { it.enabled }
            )
        )
    }

    fun loadChallenge() {
        _viewState.postValue(ViewState.Loading)
        // Any exception in the launched block, including the one from checkNotNull, lands here; a
        // null message is tracked as an empty string.
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            _viewState.postValue(ViewState.ChallengesLoadFailed)
            sendTrackingLoadChallengesFailed(exception.message ?: "")
        }
        viewModelScope.launch(errorHandler) {
            // A null result becomes an IllegalStateException, so the handler treats it as a failed
            // load.
            val challenge = checkNotNull(getActiveChallenge())
            onLoadSuccess(challenge)
        }
    }

    fun onOptionSelected(selectedOptionUI: SelectedOptionUI) {
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            _viewState.postValue(ViewState.PlayGameFailed)
            sendTrackingChallengesFailed(exception.message ?: String.empty())
        }
        viewModelScope.launch(errorHandler) {
            // A null play result is treated the same as a thrown error.
            val playInfo = checkNotNull(playGame(challenge.id, selectedOptionUI.option.toDomainOption()))
            onPlaySuccess(playInfo, selectedOptionUI.position)
        }
        // Called after launch without waiting for the play result, so the played event is sent
        // even when the play fails.
        sendTrackingParticipationPlayed(selectedOptionUI)
    }

    fun openChallengeInformation() {
        // Needs a loaded challenge, as challenge is lateinit.
        _viewState.postValue(ViewState.OpenChallengeInformation(challenge.id))
        challengesTracker.trackingChallengeTermsShown(challenge.id)
    }
}
