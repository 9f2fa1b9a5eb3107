/*
 * Holds the basket-deals bottom sheet state as a StateFlow that the UI observes. Each
 * fetchBasketValueDeals call runs on the injected dispatcher and first resets the state to
 * loading. It then asks the use case for the deals and either maps the result into title,
 * description and progress steps, or switches to the error state when the result is null.
 */
package com.renretix.basket_value_deals.view.customviews.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basketdeals.BasketValueDealsResult
import com.renretix.basket_value_deals.businesslogic.usecases.BasketValueDealsUseCase
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class BottomSheetViewModel(
    private val getBasketValueDealsUseCase: BasketValueDealsUseCase,
    private val dispatcher: CoroutineDispatcher) : ViewModel() {
    private val _uiState = MutableStateFlow(BottomSheetUiState())
    val uiState: StateFlow<BottomSheetUiState> = _uiState

    private fun updateBottomSheet(basketValueDealsResult: BasketValueDealsResult) {
        // The state is copied, so fields not set here keep their current values. An empty title
        // becomes null.
        _uiState.update {
            it.copy(
                title = basketValueDealsResult.title.takeIf { it.isNotEmpty() },
                description = basketValueDealsResult.description?.text,
                completedStepText = basketValueDealsResult.completedStepText,
                steps = basketValueDealsResult.steps.map {
                    BottomSheetUiState.Step(
                        iconRes = fenixIconTheme.icon_deliverybike_outline,
                        description = it.description,
                        subDescription = it.subDescription,
                        // Progress is capped at 1 once the current amount exceeds the step target
                        progress = if (basketValueDealsResult.currentAmount > it.targetAmount) 1f else basketValueDealsResult.currentAmount / it.targetAmount)
                },
                isError = false,
                isLoading = false
            )
        }
    }

    fun fetchBasketValueDeals(origin: String, cartId: String, vendorId: String) {
        viewModelScope.launch(dispatcher) {
            _uiState.update { BottomSheetUiState(isLoading = true) } //Reset previously obtained values

            // A null result from the use case is the only path to the error state. A non-null
            // result goes through updateBottomSheet, which also clears isLoading and isError.
            getBasketValueDealsUseCase.execute(origin, cartId, vendorId)?.let {
                updateBottomSheet(it)
            } ?: _uiState.update { BottomSheetUiState(isError = true) }
        }
    }
}
