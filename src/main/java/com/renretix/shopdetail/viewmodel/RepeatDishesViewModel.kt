/*
 * Loads a shop's repeat-dishes section and releases it to the UI only when a feature flag allows
 * it. fetchRepeatDishes records the layout and runs the use case in viewModelScope. A successful
 * result with products is checked against the flag, and if the flag is enabled with the variation
 * Variation1, the section is stored and IsHighDemand is posted. The section reaches the list only
 * after setPosition picks index 0 or 1 and posts it through both LiveData streams. Exceptions and
 * non-success responses post nothing.
 */
package com.renretix.shopdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.funwithflags.Features
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.listadapters.restaurantmenu.RestaurantMenuLayout
import com.renretix.models.extensions.notNull
import com.renretix.models.response.Response
import com.renretix.shopdetail.RepeatDishesSection
import com.renretix.shopdetail.cells.repeatdishes.RepeatDishesSectionViewModel
import com.renretix.shopdetail.usecases.GetRepeatDishes

import fwfd.com.fwfsdk.FunWithFlags

import kotlin.Pair

internal class RepeatDishesViewModel(
    private val getRepeatDishesUseCase: GetRepeatDishes,
    private val fwfExecutor: FwfExecutor,
) : ViewModel() {

    /**
     * Index for the section; it stays 0 until setPosition is called.
     */
    private var position: Int = FIRST_POSITION
    private var layout: RestaurantMenuLayout? = null
    /**
     * Set only after the flag check passes; while it is null, setPosition changes the index but
     * posts nothing.
     */
    private var section: RepeatDishesSection? = null

    /**
     * The layout is stored first so its type can be sent as a flag attribute once the response
     * arrives.
     */
    fun fetchRepeatDishes(shopId: Long, layout: RestaurantMenuLayout, isPickup: Boolean) {
        this.layout = layout
        getRepeatDishes(shopId, isPickup)
    }

    private val _repeatDishesSection = MutableLiveData<Pair<RepeatDishesSectionViewModel, Int>>()
    val repeatDishesSection: LiveData<Pair<RepeatDishesSectionViewModel, Int>>
        get() = _repeatDishesSection

    private val _repeatDishUI = MutableLiveData<RepeatDishUI>()
    val repeatDishUI: LiveData<RepeatDishUI> get() = _repeatDishUI

    private fun getRepeatDishes(shopId: Long, isPickup: Boolean) {
        viewModelScope.launchCatching(
            block = {
                getRepeatDishesUseCase.invoke(
                    shopId,
                    isPickup,
                ).also { response: Response<RepeatDishesSection> ->
                    when (response) {
                        is Response.Success -> getFlagRepeatDishes(response.output)
                        else -> Unit
                    }
                }
            },
            // failures are ignored
            exceptionHandler = {},
        )
    }

    /**
     * Only sections with at least one product go on to the flag lookup.
     */
    private fun shouldCallFwf(section: RepeatDishesSection) =
        section.products.isNotEmpty() and this.notNull()

    private fun getFlagRepeatDishes(section: RepeatDishesSection) {
        if (shouldCallFwf(section)) {
            val funWithFlags = FunWithFlags.getInstance()
            layout?.let { currentLayout ->
                funWithFlags.user.setAttribute(ATTR_LAYOUT, currentLayout.type)
            }
            fwfExecutor.getFeature(
                Features.AND_FOOD_OX_REPEAT_DISH.value,
                false,
                true,
            ) {
                // Both conditions must hold: an enabled flag on any other variation leaves the
                // section unstored and posts nothing.
                if (it.isEnabled &&
                    it.variation == VARIATION_1
                ) {
                    this@RepeatDishesViewModel.section = section
                    _repeatDishUI.value = RepeatDishUI.IsHighDemand
                }
            }
        }
    }

    private fun updateUI() {
        section?.also { section ->
            addSectionToProductList(RepeatDishesSectionViewModel(section))
        }
    }

    /**
     * Posts the same section and index twice, as an AddSectionAndUpdate event and as a pair on
     * repeatDishesSection.
     */
    private fun addSectionToProductList(section: RepeatDishesSectionViewModel) {
        _repeatDishUI.value = RepeatDishUI.AddSectionAndUpdate(section, position)
        _repeatDishesSection.value = Pair(section, position)
    }

    /**
     * Example: setPosition(true) sets index 1 and, if a section is stored, builds a new
     * RepeatDishesSectionViewModel and posts it at 1; false gives 0. Each call builds and posts
     * again.
     */
    fun setPosition(hasHighDemand: Boolean) {
        position = if (hasHighDemand) SECOND_POSITION else FIRST_POSITION
        updateUI()
    }

    companion object {
        private const val FIRST_POSITION = 0
        private const val SECOND_POSITION = 1
        private const val ATTR_LAYOUT = "layout"
        private const val VARIATION_1 = "Variation1"
    }
}
