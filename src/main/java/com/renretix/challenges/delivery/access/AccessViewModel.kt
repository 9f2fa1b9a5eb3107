/*
 * Drives a challenge entry widget. getActiveEntry loads the active entry and posts a show state,
 * or a hide state on any failure. onClick posts an open state. Both record tracking with the
 * current origin, and participation status is passed through as LiveData.
 */
package com.renretix.challenges.delivery.access

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.challenges.delivery.extensions.toEntryUI
import com.renretix.challenges.delivery.model.EntryUI
import com.renretix.challenges.delivery.status.ParticipationStatus
import com.renretix.challenges.domain.actions.GetActiveEntry
import com.renretix.challenges.infrastructure.trackings.ChallengesTracker
import com.renretix.models.extensions.empty
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class AccessViewModel(
    private val activeEntry: GetActiveEntry,
    private val challengesTracker: ChallengesTracker,
    private val participationStatus: ParticipationStatus
) : ViewModel() {

    internal sealed class ViewState {
        class ShowEntryPoint(val entry: EntryUI) : ViewState()
        object OpenParticipation : ViewState()
        object HideEntryPoint : ViewState()
    }

    val hasUserParticipated: LiveData<Boolean> = participationStatus.userHasParticipated

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = _viewState

    /**
     * Set this before getActiveEntry or onClick, because both tracking calls read it at call time.
     */
    var origin: String = String.empty()

    fun getActiveEntry() {
        // Any exception in the launched block becomes HideEntryPoint, including the one thrown by
        // !! when activeEntry returns null.
        val errorHandler = CoroutineExceptionHandler { _, _ -> _viewState.postValue(ViewState.HideEntryPoint) }
        viewModelScope.launch(errorHandler) {
            val activeChallenge = activeEntry()
            _viewState.postValue(ViewState.ShowEntryPoint(activeChallenge!!.toEntryUI()))
            // The widget-shown event is tracked only after a show state was posted, so a failed
            // load records nothing.
            challengesTracker.trackingWidgetShown(WIDGET_TYPE, origin)
        }
    }

    fun onClick() {
        // Because postValue is used, observers receive the state later on the main thread, not
        // during this call.
        _viewState.postValue(ViewState.OpenParticipation)
        challengesTracker.trackingWidgetClicked(WIDGET_TYPE, origin)
    }

    companion object {
        private const val WIDGET_TYPE = "challenge_unboxing"
    }
}
