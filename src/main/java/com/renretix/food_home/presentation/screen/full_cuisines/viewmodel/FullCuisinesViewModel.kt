/*
 * Drives a screen that lists cuisines as filter options, where at most one can be selected at a
 * time. Loading reads the screen payload saved under "params", fetches the options and moves the
 * state flow from Loading to Empty or Content. Toggling and resetting rebuild the list; after a
 * 500 ms pause they send a CuisineSelected event through the buffered channel. A toggle is also
 * reported to the category tracker. The performance trace starts on load and is stopped with true
 * on an empty result, or with false through stopPerformanceTrace.
 */
package com.renretix.food_home.presentation.screen.full_cuisines.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fullcuisines.CuisineList
import fullcuisines.FullCuisinesEvent
import fullcuisines.FullCuisinesState
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.food_home.domain.models.FilterOption
import com.renretix.food_home.domain.usecases.cuisines.FetchFullCuisinesUseCase
import com.renretix.food_home.domain.usecases.tracking.CategoryClickedTracker
import com.renretix.food_home.presentation.screen.full_cuisines.view.PayloadFullCuisines
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import performance.PerformanceTrace

class FullCuisinesViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getFullCuisinesUseCase: FetchFullCuisinesUseCase,
    private val categoryTracker: CategoryClickedTracker,
    private val performanceTrace: PerformanceTrace
) : ViewModel() {

    private val _fullCuisinesState = MutableStateFlow<FullCuisinesState>(FullCuisinesState.Loading)
    private val fullCuisinesState: StateFlow<FullCuisinesState> = _fullCuisinesState.asStateFlow()

    /**
     * receiveAsFlow hands each event to only one collector, and the buffer holds events sent
     * before a collector starts.
     */
    private val _events = Channel<FullCuisinesEvent>(Channel.BUFFERED)
    private val events: Flow<FullCuisinesEvent> = _events.receiveAsFlow()

    fun getEvents(): Flow<FullCuisinesEvent> = events

    fun getFullCuisinesState(): StateFlow<FullCuisinesState> = fullCuisinesState

    fun loadFullcuisines(){
        performanceTrace.start()
        // If no payload was saved, both fetch arguments are null.
        val params = savedStateHandle.get<PayloadFullCuisines>("params")
        launchCoroutine {
            val cuisines = getFullCuisinesUseCase.fetch(
                params?.preselectedCuisinId,
                params?.businessTypes
            )?.toMutableList()
            // Only the empty case stops the trace here; with content, the trace keeps running
            // until stopPerformanceTrace.
            if (cuisines == null) {
                _fullCuisinesState.value = FullCuisinesState.Empty
                performanceTrace.stop(true)
            } else {
                _fullCuisinesState.value = FullCuisinesState.Content(
                    CuisineList(items = cuisines)
                )
            }
        }
    }

    fun stopPerformanceTrace() {
        performanceTrace.stop(false)
    }

    fun onToggleCuisine(cuisineId: Int) {
        val currentState = _fullCuisinesState.value
        if (currentState !is FullCuisinesState.Content) return

        var selectedCuisine: FilterOption? = null
        // cuisineId is compared with the list index, not the option id, and every other item is
        // cleared. For example, with [A off, B on], toggling 1 turns everything off and leaves
        // selectedCuisine null, while toggling 0 gives [A on, B off] and sets selectedCuisine to
        // A.
        val updatedList = currentState.cuisines.items.mapIndexed { index, cuisine ->
            if (index == cuisineId && cuisine.isSelected.not()) {
                selectedCuisine = cuisine.copy(isSelected = true)
            }
            cuisine.copy(isSelected = index == cuisineId && !cuisine.isSelected)
        }

        _fullCuisinesState.value = FullCuisinesState.Content(cuisines = CuisineList(items = updatedList))

        // After a deselect, indexOf(null) gives -1 and the category and title are empty.
        categoryTracker.track(
            event = CategoryClickedTracker.CategoryTrackingEvent(
                position = updatedList.indexOf(selectedCuisine),
                totalItems = updatedList.size,
                category = selectedCuisine?.id.orEmpty(),
                categoryTitle = selectedCuisine?.label.orEmpty()
            )
        )
        // Short pause before emitting the selection so the toggle is visible
        launchCoroutine {
            delay(500)
            _events.trySend(
                FullCuisinesEvent.CuisineSelected(selectedCuisine)
            )
        }
    }

    fun reset() {
        val currentState = _fullCuisinesState.value
        if (currentState !is FullCuisinesState.Content) return

        // The lambda ignores its argument and rebuilds the list from the snapshot read above.
        _fullCuisinesState.update {
            val updatedList = currentState.cuisines.items.map { it.copy(isSelected = false) }.toMutableList()
            FullCuisinesState.Content(cuisines = CuisineList(items = updatedList))
        }

        launchCoroutine {
            // A null selection tells the collector that no cuisine is chosen.
            delay(500)
            _events.trySend(
                FullCuisinesEvent.CuisineSelected(null)
            )
        }
    }
}
