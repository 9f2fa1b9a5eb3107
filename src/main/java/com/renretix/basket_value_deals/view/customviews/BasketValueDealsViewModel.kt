/*
 * Keeps a cart's basket-deal progress as observable UI state. A one-off fetch fills the state
 * first. Only when that fetch returns deals does a second coroutine start collecting live updates
 * into the same state. Both coroutines run on the injected dispatcher inside viewModelScope, so
 * they stop when the view model is cleared.
 */
package com.renretix.basket_value_deals.view.customviews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.basket_value_deals.businesslogic.usecases.GetBasketValueDealsUseCase
import com.renretix.basket_value_deals.businesslogic.usecases.SubscribeToBasketValueDealsUpdatesUseCase

import deals.BasketValueDeals

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BasketValueDealsViewModel(
    private val getBasketValueDealsUseCase: GetBasketValueDealsUseCase,
    private val subscribeToBasketValueDealsUpdatesUseCase: SubscribeToBasketValueDealsUpdatesUseCase,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Holds the default BasketValueDealsUiState until the first fetch returns deals; uiState
     * exposes it read-only.
     */
    private val _uiState: MutableStateFlow<BasketValueDealsUiState> = MutableStateFlow(BasketValueDealsUiState())
    val uiState: StateFlow<BasketValueDealsUiState> = _uiState.asStateFlow()

    fun getBasketValueDeals(cartId: String) {
        viewModelScope.launch(dispatcher) {
            // A null result leaves the state unchanged and starts no subscription for that cart.
            getBasketValueDealsUseCase(cartId)?.let {
                updateState(it)
                subscribeToUpdates(cartId)
            }
        }
    }

    private fun subscribeToUpdates(cartId: String) {
        viewModelScope.launch(dispatcher) {
            subscribeToBasketValueDealsUpdatesUseCase(cartId).collect {
                updateState(it)
            }
        }
    }

    private fun updateState(deals: BasketValueDeals) {
        // Replaces the whole state each time and copies only currentAmount and targetAmount from
        // the deals.
        _uiState.update { BasketValueDealsUiState(deals.currentAmount, deals.targetAmount) }
    }
}
