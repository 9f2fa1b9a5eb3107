/*
 * Keeps the state of a screen of cuisine filters and turns taps into selection changes and
 * outgoing events. loadFullcuisines reads a PayloadFullCuisines stored under "params", asks
 * GetFullCuisinesUseCase for the options and publishes Empty or Loaded. onToggleCuisine and reset
 * rewrite the Loaded list, then send a delayed FilterSelected event. Both do nothing while the
 * state is Loading or Empty.
 */
package com.renretix.food_discovery.presentation.fullCuisinesScreen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.food_discovery.businesslogic.entities.FilterOption
import com.renretix.food_discovery.businesslogic.entities.PayloadFullCuisines
import com.renretix.food_discovery.businesslogic.usecases.CategoryTracker
import com.renretix.food_discovery.businesslogic.usecases.GetFullCuisinesUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class FullCuisinesViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getFullCuisinesUseCase: GetFullCuisinesUseCase,
    private val categoryTracker: CategoryTracker,
) : ViewModel() {

    private val _fullCuisinesState = MutableStateFlow<FullCuisinesState>(FullCuisinesState.Loading)
    val fullCuisinesState: StateFlow<FullCuisinesState> = _fullCuisinesState.asStateFlow()

    /**
     * Each event goes to one collector; events sent while none collects wait in the buffer, and
     * once it is full trySend drops them.
     */
    private val _events = Channel<FullCuisinesEvent>(Channel.BUFFERED)
    val events: Flow<FullCuisinesEvent> = _events.receiveAsFlow()

    fun loadFullcuisines() {
        val query = savedStateHandle.get<PayloadFullCuisines>("params")
        launchTaskViewModel {
            val fullCuisines = getFullCuisinesUseCase.execute(
                preselectedCuisineId = query?.preselectedCuisinId,
                businessTypes = query?.businessTypes
            )?.toMutableList()
            // Only a null result becomes Empty; an empty list still yields Loaded.
            _fullCuisinesState.value = when (fullCuisines) {
                null -> FullCuisinesState.Empty
                else -> FullCuisinesState.Loaded(CuisineFilters(fullCuisines))
            }
        }
    }

    fun onToggleCuisine(index: Int) {
        val loaded = _fullCuisinesState.value
        if (loaded !is FullCuisinesState.Loaded) return
        var selectedCuisine: FilterOption? = null
        // Only one cuisine can be selected at a time; tapping the selected one clears it.
        val updated = loaded.filters.options.mapIndexed { i, filter ->
            if (i == index && !filter.isSelected) selectedCuisine = filter.copy(isSelected = true)
            // With three unselected options, toggling index 1 gives false, true, false; toggling
            // it again clears all and leaves selectedCuisine null.
            filter.copy(isSelected = i == index && !filter.isSelected)
        }
        _fullCuisinesState.value = FullCuisinesState.Loaded(CuisineFilters(updated))
        // In that example the tracker gets index 1 and total 3; after a deselection no element
        // equals null, so index is -1.
        categoryTracker.track(
            CategoryTracker.Event(
                index = updated.indexOf(selectedCuisine),
                title = selectedCuisine?.label.orEmpty(),
                id = selectedCuisine?.id.orEmpty(),
                total = updated.size
            )
        )
        // Each tap schedules its own event, which arrives half a second after the state shows the
        // change.
        launchTaskViewModel {
            delay(TOGGLE_CUISINE_DELAY)
            _events.trySend(FullCuisinesEvent.FilterSelected(selectedCuisine))
        }
    }

    /**
     * Unlike a toggle, this sends no tracking event.
     */
    fun reset() {
        val loaded = _fullCuisinesState.value
        if (loaded !is FullCuisinesState.Loaded) return
        _fullCuisinesState.update {
            val options = loaded.filters.options.map { it.copy(isSelected = false) }.toMutableList()
            FullCuisinesState.Loaded(CuisineFilters(options))
        }
        launchTaskViewModel {
            delay(TOGGLE_CUISINE_DELAY)
            _events.trySend(FullCuisinesEvent.FilterSelected(null))
        }
    }

    companion object {
        private const val TOGGLE_CUISINE_DELAY = 500L
    }
}
