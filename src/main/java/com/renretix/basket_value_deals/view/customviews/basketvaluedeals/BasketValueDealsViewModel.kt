package com.renretix.basket_value_deals.view.customviews.basketvaluedeals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.renretix.basket_value_deals.services.apiclient.BasketValueDealsApi
import com.renretix.basket_value_deals.services.datasource.BasketValueDealsRemoteDataSource
import com.renretix.basket_value_deals.services.mappers.BasketValueDealsMapper
import com.renretix.basket_value_deals.services.repositories.BasketValueDealsRepository
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.servicecore.internal.utils.RetrofitGenerator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The basket value deals widget's model: the cart's latest deal as the widget's texts and amounts. Without a deal
 * (no answer or a failed call) the widget keeps its empty state.
 */
class BasketValueDealsViewModel(
    private val repository: BasketValueDealsRepository,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _viewState = MutableStateFlow(BasketValueDealsViewState())
    val viewState: StateFlow<BasketValueDealsViewState> = _viewState.asStateFlow()

    fun initialize(origin: String, cartId: String, vendorId: String, mode: String) {
        viewModelScope.launch(dispatcher) {
            repository.fetchLatestBasketValueDeals(cartId, mode, vendorId, null)?.let { deals ->
                _viewState.value = BasketValueDealsViewState(
                    title = deals.title,
                    cta = deals.cta,
                    basketValue = deals.currentAmount,
                    maximumBasketValue = deals.targetAmount,
                    minimumOrderValue = deals.minimumOrderAmount,
                )
            }
        }
    }

    /** Builds the model on the app's service client. */
    object Factory : ViewModelProvider.Factory, PeyaKoinComponent {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val api = getKoin().get<RetrofitGenerator>().createRetrofit(BasketValueDealsApi::class.java)
            val repository = BasketValueDealsRepository(BasketValueDealsRemoteDataSource(api), BasketValueDealsMapper())
            return BasketValueDealsViewModel(repository, Dispatchers.IO) as T
        }
    }
}

/** What the widget shows: its title and call to action, the cart's amount, the deal's target and the minimum order. */
data class BasketValueDealsViewState(
    val title: String = "",
    val cta: String = "",
    val basketValue: Float = 0f,
    val maximumBasketValue: Float = 0f,
    val minimumOrderValue: Float = 0f,
)
