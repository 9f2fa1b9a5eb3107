package com.renretix.useraccount.v1.delivery.countrySelection

import androidx.lifecycle.ViewModel
import com.renretix.useraccount.v1.domain.actions.GetCountriesConfiguration

/**
 * The sign-in's country selection view model, as the account module builds it: with the action
 * that reads the countries' configuration. Its screen stands nowhere in the tree.
 */
class CountrySelectionViewModel(
    private val getCountriesConfiguration: GetCountriesConfiguration
) : ViewModel()
