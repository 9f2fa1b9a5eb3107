/*
 * Loads the storytelling steps once, on the default dispatcher, into a state flow that starts
 * empty. Each page move is tracked against the last position seen, and completion or cancellation
 * is reported through a shared flow of view events. onFinished and onSkip track the screen at the
 * last position given to onPageChanged, which stays -1 until the first page change.
 */
package com.renretix.user_checkin_flows.on_boarding.delivery.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.user_checkin_flows.on_boarding.domain.tracking.OnBoardingTracking
import com.renretix.user_checkin_flows.on_boarding.delivery.vo.OnBoardingStepVO
import com.renretix.user_checkin_flows.on_boarding.domain.entities.StorytellingStep
import com.renretix.user_checkin_flows.on_boarding.domain.tracking.models.OnBoardingStepEventTrackModel
import com.renretix.user_checkin_flows.on_boarding.domain.tracking.models.StepScreenTrackModel
import com.renretix.user_checkin_flows.on_boarding.domain.usecases.GetOnBoardingSteps
import com.renretix.user_checkin_flows.on_boarding.domain.usecases.SetShowOnBoardingSteps
import com.renretix.user_checkin_flows.on_boarding.domain.tracking.OnBoardingTracking as Tracking
import com.renretix.useraccount.common.interfaces.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StorytellingStepsViewModel(
    private val setShowOnBoardingSteps: SetShowOnBoardingSteps,
    private val getOnBoardingSteps: GetOnBoardingSteps,
    tracking: Tracking,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Tracking is an import alias of OnBoardingTracking, so this only stores the constructor
     * argument.
     */
    private val tracking: OnBoardingTracking = tracking

    private val mViewEvents by lazy { MutableLiveData<Any>() }
    private val mItemOnBoardingStep by lazy { MutableLiveData<OnBoardingStepVO>() }

    /**
     * A value of -1 means no page has been seen yet.
     */
    @Volatile
    private var currentPosition = -1

    private val steps = MutableStateFlow<List<StorytellingStep>>(emptyList())

    /**
     * One extra buffer slot lets tryEmit hold one event for a slow collector instead of failing;
     * with no collector the event is dropped, as there is no replay.
     */
    private val _viewEvents = MutableSharedFlow<ViewEvent>(extraBufferCapacity = 1)

    /** How the steps end: gone through to the last page, or left by skipping or going back. */
    val viewEvents: SharedFlow<ViewEvent> = _viewEvents

    init {
        // Until the use case returns, collectors of steps() see the empty list.
        viewModelScope.launch(dispatcherProvider.default()) { steps.value = getOnBoardingSteps() }
    }

    fun steps(): StateFlow<List<StorytellingStep>> = steps

    fun onScreenShown() {
        setShowOnBoardingSteps()
    }

    /** A page came into view: tracked once a page, and as the next or previous one after the first. */
    fun onPageChanged(position: Int) {
        // Going from -1 to 0 only tracks page 0 as loaded; going from 0 to 1 also tracks screen 0
        // as NEXT, and going from 1 to 0 tracks screen 1 as PREVIOUS.
        val previous = currentPosition
        // Repeated calls for the same page track nothing.
        if (position == previous) return
        currentPosition = position
        if (previous >= 0) {
            val event = if (position > previous) OnBoardingStepEventTrackModel.NEXT else OnBoardingStepEventTrackModel.PREVIOUS
            tracking.trackStepClicked(StepScreenTrackModel.fromPosition(previous), event)
        }
        tracking.trackStepLoaded(StepScreenTrackModel.fromPosition(position))
    }

    fun onFinished() {
        tracking.trackStepClicked(StepScreenTrackModel.fromPosition(currentPosition), OnBoardingStepEventTrackModel.CONTINUE)
        // tryEmit's result is ignored, so an event that does not fit the buffer is lost.
        _viewEvents.tryEmit(ViewEvent.Completed)
    }

    fun onSkip() {
        tracking.trackStepClicked(StepScreenTrackModel.fromPosition(currentPosition), OnBoardingStepEventTrackModel.SKIP)
        _viewEvents.tryEmit(ViewEvent.Cancelled)
    }

    /** Back leaves the steps as skipping does. */
    fun close() {
        _viewEvents.tryEmit(ViewEvent.Cancelled)
    }

    sealed class ViewEvent {
        object Completed : ViewEvent()
        object Cancelled : ViewEvent()
    }
}
