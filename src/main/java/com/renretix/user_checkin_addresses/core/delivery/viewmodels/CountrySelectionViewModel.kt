/*
 * Holds the country items for a country selection in one state flow that starts as an empty list.
 * Readers observe countryItems. countries() returns the same flow in writable form, so a caller
 * can fill it before the selection opens.
 */
package com.renretix.user_checkin_addresses.core.delivery.viewmodels

import androidx.lifecycle.ViewModel
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CountrySelectionViewModel : ViewModel() {

    private val mCountryItems: MutableStateFlow<List<CountrySelectionItem>> by lazy {
        MutableStateFlow(mutableListOf())
    }

    /**
     * Reading the lazy flow here creates it during construction, so this view and countries()
     * always share one flow.
     */
    val countryItems: StateFlow<List<CountrySelectionItem>> =
        mCountryItems.asStateFlow()

    /** The countries the selection shows, which the form hands on before opening it. */
    fun countries(): MutableStateFlow<List<CountrySelectionItem>> = mCountryItems
}
