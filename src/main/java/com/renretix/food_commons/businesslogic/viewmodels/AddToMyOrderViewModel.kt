/*
 * Keeps a cross-selling total and, when asked, publishes a UI model through the injected use case.
 * The model combines that total with the current product's price and amount. Call
 * setCrossSellingTotal before getAddToMyOrderUIModel; otherwise the no-argument
 * CrossSellingTotal() is used.
 */
package com.renretix.food_commons.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.food_commons.businesslogic.entities.CrossSellingTotal
import com.renretix.food_commons.businesslogic.viewmodels.usecases.GetAddToMyOrderUIModelUseCase
import com.renretix.food_commons.view.uimodels.AddToMyOrderUIModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AddToMyOrderViewModel @Inject constructor(
    private val getAddToMyOrderUIModel: GetAddToMyOrderUIModelUseCase
) : ViewModel() {

    private val _addToMyOrderUiModel = MutableLiveData<AddToMyOrderUIModel>()
    val addToMyOrderUiModel: LiveData<AddToMyOrderUIModel>
        get() = _addToMyOrderUiModel

    /**
     * Replaced only by setCrossSellingTotal and read on every getAddToMyOrderUIModel call, so a
     * later set affects only later calls.
     */
    private var crossSellingTotal: CrossSellingTotal = CrossSellingTotal()

    fun setCrossSellingTotal(crossSellingTotal: CrossSellingTotal) {
        this.crossSellingTotal = crossSellingTotal
    }

    /**
     * Assigns LiveData.value, so it must run on the main thread; observers of addToMyOrderUiModel
     * receive each new result.
     */
    fun getAddToMyOrderUIModel(productPrice: Double, amount: Int) {
        _addToMyOrderUiModel.value = getAddToMyOrderUIModel(productPrice, amount, crossSellingTotal)
    }
}
