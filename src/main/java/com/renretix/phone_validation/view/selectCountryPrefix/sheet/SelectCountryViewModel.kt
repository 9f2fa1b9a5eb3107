/*
 * Fetches the country list on a coroutine, marks one entry as selected and publishes it through
 * countries; a failed fetch instead publishes a ContractResultError on error. Each loadCountries
 * call starts a new coroutine whose result overwrites the previous value.
 */
package com.renretix.phone_validation.view.selectCountryPrefix.sheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.useraccount.v2.domain.model.SelectableCountry
import com.renretix.phone_validation.flows.contracts.models.ContractResultError
import com.renretix.phone_validation.view.selectCountryPrefix.domain.services.repositories.implementations.CountryRepositoryImpl
import com.renretix.phone_validation.view.selectCountryPrefix.domain.useCases.GetCountriesUseCase
import countries.CountryProvider
import dispatchers.DefaultDispatcherProvider
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import resources.ResourceWrapper
import results.CountriesResult

class SelectCountryViewModel(
    private val useCases: GetCountriesUseCase,
    countryProvider: CountryRepositoryImpl,
    private val resourceWrapper: ResourceWrapper,
    dispatcher: DefaultDispatcherProvider,
) : ViewModel() {

    /**
     * Constructor arguments are kept under their interface types, so the body depends only on
     * CountryProvider and DispatcherProvider.
     */
    private val countryProvider: CountryProvider = countryProvider
    private val dispatcher: DispatcherProvider = dispatcher

    private val _error: MutableLiveData<ContractResultError> = MutableLiveData()
    val error: LiveData<ContractResultError> = _error
    private val _countries: MutableLiveData<List<SelectableCountry>> = MutableLiveData()
    val countries: LiveData<List<SelectableCountry>> = _countries

    fun loadCountries(selectedCountryId: Long?) {
        // LiveData.value may only be set on the main thread, so this dispatcher must run there.
        viewModelScope.launch(dispatcher.provide()) {
            when (val result = useCases()) {
                is CountriesResult.Success -> {
                    // Without an explicit selection, the provider's current country is marked as selected
                    val selectedId = selectedCountryId ?: countryProvider().id
                    // Only entries whose id equals selectedId are copied with selected = true, and
                    // others pass through unchanged. For example, selectedId 3 over ids 1, 2 and 3
                    // flags only the third.
                    _countries.value = result.countries.map {
                        if (it.id == selectedId) it.copy(selected = true) else it
                    }
                }
                is CountriesResult.Error -> emitError()
            }
        }
    }

    private fun emitError() {
        val message = resourceWrapper.errorMessage()
        // The fixed SELECT_COUNTRY_ERROR code lets observers tell this failure apart.
        _error.value = ContractResultError(SELECT_COUNTRY_ERROR, message)
    }

    companion object {
        const val SELECT_COUNTRY_ERROR = "SELECT_COUNTRY_ERROR"
    }
}
