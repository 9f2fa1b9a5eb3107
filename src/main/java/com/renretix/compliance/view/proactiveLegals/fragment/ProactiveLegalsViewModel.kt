/*
 * Exposes a country-disclaimer flag as a StateFlow, false until loadDisclaimer copies in the use
 * case's result, and returns the disclaimer text straight from the provider.
 */
package com.renretix.compliance.view.proactiveLegals.fragment

import androidx.lifecycle.ViewModel
import complianceresources.ProactiveResourceProvider
import disclaimer.GetCountryDisclaimerUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ProactiveLegalsViewModel(
    private val getCountryDisclaimerUseCase: GetCountryDisclaimerUseCase,
    private val resourceWrapper: ProactiveResourceProvider
) : ViewModel() {

    private val _disclaimer = MutableStateFlow(false)
    val disclaimer: StateFlow<Boolean> = _disclaimer

    /**
     * Each call overwrites the flag, and StateFlow emits nothing when the new value equals the old
     * one.
     */
    fun loadDisclaimer() {
        _disclaimer.value = getCountryDisclaimerUseCase.execute()
    }

    fun getDisclaimerText(): String = resourceWrapper.provide()
}
