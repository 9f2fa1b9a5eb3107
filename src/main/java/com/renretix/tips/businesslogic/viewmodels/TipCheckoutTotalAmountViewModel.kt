/*
 * Exposes the repository's tip amount, the current currency symbol and a localized tip label on
 * top of BaseViewModel.
 */
package com.renretix.tips.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import com.renretix.R
import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.tips.businesslogic.entities.TipsConfiguration
import com.renretix.tips.services.repositories.TipConfigRepository

internal class TipCheckoutTotalAmountViewModel(
    private val tipConfigRepository: TipConfigRepository,
    resourceHelper: ResourceHelper,
    locationRepository: LocationDataRepository
) : BaseViewModel() {
    val tipAmount: LiveData<Double?> = tipConfigRepository.tipAmount
    private val tipConfiguration: LiveData<TipsConfiguration?> = tipConfigRepository.tipConfiguration
    private val ZERO = "ZERO"

    /**
     * Read from the configuration on each access; empty when it or its symbol is absent.
     */
    val currencySymbol
        get() = tipConfiguration.value?.currencySymbol ?: ""

    /**
     * Resolved once at construction for the location's country code, or an empty code when none is
     * set.
     */
    private val tipLabel = resourceHelper.getLocalizedString(locationRepository.countryCode ?: "", R.string.tip_word)
}
