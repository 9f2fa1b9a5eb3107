package com.renretix.alchemist_one.businesslogic.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The view-model factory of a broker screen: creates its view model through the screen's injected
 * [factory] with the screen's [params].
 */
class BrokerViewModelFactoryWrapper(
    private val factory: MainBrokerViewModel.Factory,
    private val params: BrokerParams,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(params) as T
}
