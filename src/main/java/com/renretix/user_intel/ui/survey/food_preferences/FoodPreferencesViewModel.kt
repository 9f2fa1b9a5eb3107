/*
 * Backs a food-preferences survey screen. load fetches the items on the IO dispatcher into a state
 * flow, and the UI reports each toggle through toggleItemEdited. saveChanges then sends the IDs of
 * all items that end up selected to the save use case. Edits are kept in a position-to-selection
 * map apart from the loaded list, so the list keeps its loaded values and the save button is
 * enabled only while that map holds entries. Finish and Cancel go out on one shared flow and error
 * texts on another, with tracking calls for loads, clicks and failures. Edits assume load has
 * filled the list, since positions index into it.
 */
package com.renretix.user_intel.ui.survey.food_preferences

import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.user_intel.ui.survey.food_preferences.state.FoodPreferencesState
import com.renretix.user_intel.ui.survey.food_preferences.tracking.ClickLocation
import com.renretix.user_intel.ui.survey.food_preferences.tracking.ErrorType
import com.renretix.user_intel.ui.survey.food_preferences.tracking.FeedbackType
import com.renretix.user_intel.ui.survey.food_preferences.tracking.InteractionType
import com.renretix.user_intel.ui.common.DispatcherProvider
import com.renretix.user_intel.ui.common.resources.ResourceWrapper
import com.renretix.user_intel.ui.common.resources.ResourceWrapperImpl
import com.renretix.user_intel.ui.survey.food_preferences.tracking.FoodPreferencesTracking
import com.renretix.user_intel.ui.survey.food_preferences.tracking.FoodPreferencesTrackingImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import com.renretix.user_intel.domain.food_preferences.usecases.GetFoodPreferencesResult
import com.renretix.user_intel.domain.food_preferences.usecases.GetFoodPreferencesUseCase
import com.renretix.user_intel.domain.food_preferences.usecases.GetFoodPreferencesUseCaseImpl
import com.renretix.user_intel.domain.food_preferences.usecases.SaveFoodPreferencesResult
import com.renretix.user_intel.domain.food_preferences.usecases.SaveFoodPreferencesUseCase
import com.renretix.user_intel.domain.food_preferences.usecases.SaveFoodPreferencesUseCaseImpl

internal class FoodPreferencesViewModel(
    getFoodPreferences: GetFoodPreferencesUseCaseImpl,
    saveFoodPreferences: SaveFoodPreferencesUseCaseImpl,
    tracking: FoodPreferencesTrackingImpl,
    resourceWrapper: ResourceWrapperImpl,
    dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * The constructor takes the Impl types, but these fields hold them as their interfaces, so the
     * rest of the class calls only interface members.
     */
    private val getFoodPreferences: GetFoodPreferencesUseCase = getFoodPreferences
    private val saveFoodPreferences: SaveFoodPreferencesUseCase = saveFoodPreferences
    private val tracking: FoodPreferencesTracking = tracking
    private val resourceWrapper: ResourceWrapper = resourceWrapper
    private val dispatcherProvider: DispatcherProvider = dispatcherProvider

    /**
     * Built with default settings, so there is no replay: Finish or Cancel reaches only collectors
     * subscribed when it is emitted.
     */
    private val _state = MutableSharedFlow<FoodPreferencesState>()
    val state: SharedFlow<FoodPreferencesState> by lazy { _state }

    private val _foodPreferences = MutableStateFlow<List<FoodPreferenceItem>>(emptyList())
    val foodPreferences: StateFlow<List<FoodPreferenceItem>> by lazy { _foodPreferences }

    private val _enableSaveButton = MutableStateFlow(false)
    val enableSaveButton: StateFlow<Boolean> by lazy { _enableSaveButton }

    private val _loadingSaveButton = MutableStateFlow(false)
    val loadingSaveButton: StateFlow<Boolean> by lazy { _loadingSaveButton }

    /**
     * A key is present only after an odd number of toggles at that position; its value is the
     * selection sent on the first of those toggles.
     */
    private val _itemsEdited: MutableMap<Int, Boolean> = mutableMapOf()

    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessages: SharedFlow<String> by lazy { _errorMessage }

    fun toggleItemEdited(position: Int, isSelected: Boolean) {
        // Toggling an already edited item reverts it, so it is no longer an edit
        if (_itemsEdited.containsKey(position)) {
            _itemsEdited.remove(position)
        } else {
            _itemsEdited[position] = isSelected
        }

        // Example: toggling position 2 on gives {2=true} and enables the button; toggling it again
        // empties the map and disables it.
        _enableSaveButton.value = _itemsEdited.isNotEmpty()
    }

    private fun finishFlow() {
        launchCoroutine(dispatcherType = dispatcherProvider.main()) {
            _state.emit(FoodPreferencesState.Finish)
        }
    }

    private fun cancelFlow() {
        launchCoroutine(dispatcherType = dispatcherProvider.main()) {
            _state.emit(FoodPreferencesState.Cancel)
        }
    }

    private fun collectEditedPreferences(): ArrayList<String> {
        // Works on copies so that applying edits does not change the items held in
        // _foodPreferences.
        val currentList = _foodPreferences.value.map { it.copy() }

        // Each edited position must be a valid index into the loaded list, otherwise the lookup
        // throws.
        _itemsEdited.forEach { (position, isSelected) ->
            currentList[position].isSelected = isSelected
        }

        // Example: loaded [a selected, b not] with edits {1=true} yields ["a", "b"]; with edits
        // {0=false} it yields [].
        return currentList
            .filter { it.isSelected }
            .map(FoodPreferenceItem::id) as ArrayList<String>
    }

    fun load(origin: String) {
        tracking.run {
            feedbackLoaded(origin, FeedbackType.FOOD_PREFERENCES.value)
        }
        launchCoroutine(dispatcherType = dispatcherProvider.io()) {
            // Domain items are mapped by name, selected flag and id into UI items, replacing any
            // previous list.
            when (val result = getFoodPreferences()) {
                is GetFoodPreferencesResult.Success -> _foodPreferences.emit(
                    result.items
                        .map { item -> FoodPreferenceItem(item.name, item.selected, item.id) }
                )

                is GetFoodPreferencesResult.Error -> tracking.run {
                    feedbackFailed(ErrorType.LOADING_ERROR.value)
                    _errorMessage.emit(resourceWrapper.loadingErrorMessage())
                }
            }
        }
    }

    fun cancel(origin: String) {
        tracking.feedbackClicked(
            origin = origin,
            feedbackType = FeedbackType.FOOD_PREFERENCES.value,
            clickLocation = ClickLocation.BACK.value,
            interactionType = InteractionType.NO_SET.value
        )

        cancelFlow()
    }

    fun saveChanges(origin: String) {
        // Set synchronously, before the background work starts, so the button shows loading
        // straight away.
        _loadingSaveButton.value = true

        // Counts selections in the list as loaded, ignoring pending edits, so 0 means the user
        // started with nothing selected.
        val answeredQuestions = _foodPreferences.value.count { it.isSelected }

        // Example: a first-time user with no saved choices who ticks two items is tracked as
        // EMPTY_TO_COMPLETE; anyone who already had one selected is tracked as UPDATE.
        val interactionType = when (answeredQuestions) {
            0 -> InteractionType.EMPTY_TO_COMPLETE
            else -> InteractionType.UPDATE
        }

        tracking.feedbackClicked(
            origin = origin,
            feedbackType = FeedbackType.FOOD_PREFERENCES.value,
            clickLocation = ClickLocation.SAVE.value,
            interactionType = interactionType.value
        )

        launchCoroutine(dispatcherType = dispatcherProvider.io()) {
            when (saveFoodPreferences(collectEditedPreferences())) {
                is SaveFoodPreferencesResult.Success -> finishFlow()
                is SaveFoodPreferencesResult.Error -> tracking.run {
                    feedbackFailed(ErrorType.SAVE_ERROR.value)
                    _errorMessage.emit(resourceWrapper.saveErrorMessage())
                }
            }

            // Runs after both results, so the loading state clears whether the save succeeded or
            // failed.
            _loadingSaveButton.emit(false)
        }
    }
}
