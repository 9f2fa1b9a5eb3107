/*
 * Holds the full cuisines screen as a state flow that starts in loading and moves to loaded or
 * empty, and sends one-shot selection events through a buffered channel. loadFullcuisines has to
 * run first, because toggling and reset return without effect until a LoadedState exists. Only one
 * cuisine can be selected at a time. Each toggle rewrites the whole option list, reports it to the
 * category tracker and emits the chosen option half a second later.
 */
package com.renretix.food_home.presentation.screen.full_cuisines

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.launchOn
import com.renretix.food_home.domain.models.FilterOption
import com.renretix.food_home.domain.usecases.cuisines.GetFullCuisinesUseCase
import com.renretix.food_home.domain.usecases.tracking.CategoryTracker
import fullcuisines.CuisineList
import fullcuisines.FullCuisinesEvent
import fullcuisines.FullCuisinesState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import performance.PerformanceTrace

/**
 * ViewModel responsible for managing the state of the full cuisines list.
 */
class FullCuisinesViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getFullCuisinesUseCase: GetFullCuisinesUseCase,
    private val categoryTracker: CategoryTracker,
    private val performanceTrace: PerformanceTrace
) : ViewModel() {
    /**
     * The cast widens the flow's type to FullCuisinesState so LoadedState and EmptyState can be
     * assigned later.
     */
    private val _fullCuisinesState = MutableStateFlow(FullCuisinesState.LoadingState as FullCuisinesState)
    val fullCuisinesState = _fullCuisinesState.asStateFlow()

    /**
     * trySend on this buffered channel never suspends; if the buffer is full the event is dropped,
     * and receiveAsFlow hands each event to only one collector.
     */
    private val _events = Channel<FullCuisinesEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    fun loadFullcuisines() {
        performanceTrace.start()
        // When no payload is saved, both arguments reach the use case as null.
        val params = savedStateHandle.get<PayloadFullCuisines>("params")
        launchOn {
            // Only a null result leads to EmptyState; any non-null list, even an empty one,
            // becomes LoadedState.
            getFullCuisinesUseCase.execute(
                preselectedCuisinId = params?.preselectedCuisinId,
                businessTypes = params?.businessTypes
            )?.let { cuisines ->
                _fullCuisinesState.value = FullCuisinesState.LoadedState(
                    cuisineList = CuisineList(
                        options = cuisines.toMutableList()
                    )
                )
            } ?: run {
                _fullCuisinesState.value = FullCuisinesState.EmptyState
                // The trace is stopped here only on the empty path; the loaded path leaves it
                // running for stopPerformanceTrace.
                performanceTrace.stop(true)
            }
        }
    }

    /**
     * Ends the trace started in loadFullcuisines, passing false.
     */
    fun stopPerformanceTrace() {
        performanceTrace.stop(false)
    }

    fun onToggleCuisine(index: Int) {
        // Does nothing before data has loaded.
        val current = _fullCuisinesState.value as? FullCuisinesState.LoadedState ?: return

        var selectedFilter: FilterOption? = null
        // Example: with [A, B selected, C], toggling 1 clears everything and leaves selectedFilter
        // null, while toggling 2 gives [false, false, true] with selectedFilter set to C; an
        // out-of-range index clears everything.
        val updatedOptions = current.cuisineList.options.toMutableList().mapIndexed { i, option ->
            if (i == index && option.isSelected.not()) {
                selectedFilter = option.copy(isSelected = true)
            }
            option.copy(isSelected = i == index && option.isSelected.not())
        }

        _fullCuisinesState.value = FullCuisinesState.LoadedState(
            cuisineList = CuisineList(
                options = updatedOptions
            )
        )

        // When nothing ends up selected, tracking gets position -1 and empty id and label.
        categoryTracker.track(
            CategoryTracker.CategoryTrackerParams(
                categoryPosition = selectedFilter?.let { updatedOptions.indexOf(it) } ?: -1,
                totalCategories = updatedOptions.size,
                identifier = selectedFilter?.id.orEmpty(),
                label = selectedFilter?.label.orEmpty()
            )
        )
        // Each toggle launches its own delayed send and earlier ones are not cancelled, so rapid
        // taps give one event per tap.
        launchOn {
            delay(timeMillis = 500)
            _events.trySend(FullCuisinesEvent.SelectionEvent(filterOption = selectedFilter))
        }
    }

    fun reset() {
        // Does nothing before data has loaded.
        val current = _fullCuisinesState.value as? FullCuisinesState.LoadedState ?: return

        // The lambda ignores its argument and rebuilds from the current state read above.
        _fullCuisinesState.update {
            FullCuisinesState.LoadedState(
                cuisineList = CuisineList(
                    options = current.cuisineList.options.map { option ->
                        option.copy(isSelected = false)
                    }.toMutableList()
                )
            )
        }

        launchOn {
            delay(timeMillis = 500)
            // A null option signals a cleared selection, after the same 500 ms delay as a toggle.
            _events.trySend(FullCuisinesEvent.SelectionEvent(filterOption = null))
        }
    }
}
