/*
 * Backs a country picker. init takes a CountriesUi, sets the title, description and close-button
 * state from its origin, then fills uiState either from the repository or from the list the
 * CountriesUi carries. getCountry maps a tapped item back to a Country only from the cache that
 * fetchCountries fills, so it returns null on the FROM_LOCATION_FLOW path. executeChangeCountry
 * runs the ChangeCountry use case and reports Working, then Finish, through selectionState.
 */
package com.renretix.location_flows.country_selection.delivery.viewmodels

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.location_core.businesslogic.usecases.ChangeCountry
import com.renretix.location_flows.core.delivery.extensions.toCountrySelectionItem
import com.renretix.location_flows.core.delivery.models.UiListState
import com.renretix.location_flows.core.delivery.utils.getLocationCountrySelectionHelloTitle
import com.renretix.location_flows.core.delivery.utils.getLocationSelectCountryTitle
import com.renretix.location_flows.core.delivery.utils.getLocationWhereCountryTitle
import com.renretix.location_flows.country_selection.delivery.models.CountriesUi
import com.renretix.location_flows.country_selection.delivery.models.CountrySelectionItem
import com.renretix.location_flows.country_selection.delivery.views.models.CountrySelectionStates
import com.renretix.location_flows.country_selection.domain.entities.OriginCountrySelectionEnum
import com.renretix.models.extensions.isNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CountrySelectionViewModel @Inject constructor(
    private val locationDataRepository: LocationDataRepository,
    private val changeCountry: ChangeCountry
) : ViewModel() {

    /**
     * Cache of repository countries; it stays null unless init came from FROM_MAIN_APP and the
     * repository returned a map.
     */
    private var countries: Collection<Country>? = null
    private val _uiState = MutableLiveData<UiListState<CountrySelectionItem>>()
    /**
     * Read-only view of _uiState; it gets no value until init receives a non-null CountriesUi.
     */
    val uiState: LiveData<UiListState<CountrySelectionItem>> by lazy { _uiState }

    val title = MutableLiveData(getLocationCountrySelectionHelloTitle())
    val description = MutableLiveData<Int>(getLocationWhereCountryTitle())
    val descriptionVisibility = ObservableField<Int>(View.GONE)
    val buttonCloseVisibility = ObservableField<Int>(View.VISIBLE)

    private fun fetchCountries() {
        // A null map gives NoData. An empty map still reaches loadCountriesToUiState, which also
        // gives NoData. Each item is marked against the currently selected country ID.
        if (locationDataRepository.getAvailableCountries() != null) {
            countries = locationDataRepository.getAvailableCountries()?.values
            countries?.let { safeCountries ->
                loadCountriesToUiState(safeCountries.map { country ->
                    country.toCountrySelectionItem(getSelectedCountryId())
                })

            }
        } else {
            // Setting value, unlike postValue, updates at once and must run on the main thread.
            _uiState.value = UiListState.NoData()
        }
    }

    private fun getSelectedCountryId(): Long? = locationDataRepository.getSelectedCountry()?.id

    private fun loadCountriesToUiState(countries: List<CountrySelectionItem>) {
        if (countries.isNotEmpty()) {
            _uiState.value = UiListState.HasData(countries)
        } else {
            _uiState.value = UiListState.NoData()
        }
    }

    private val _selectionState = MutableLiveData<CountrySelectionStates>()
    val selectionState: LiveData<CountrySelectionStates> by lazy { _selectionState }

    private fun setUpFromLocationFlow() {
        title.postValue(getLocationSelectCountryTitle())
        descriptionVisibility.set(View.GONE)
        buttonCloseVisibility.set(View.VISIBLE)
    }

    /**
     * The close button is only ever hidden here; when closeable, it keeps whatever visibility it
     * already had. With no selected country, the hello title and the description show; otherwise
     * the where-country text becomes the title and the description hides.
     */
    private fun setUpFromMainApplication(countriesUi: CountriesUi) {
        if (!countriesUi.closeable) {
            buttonCloseVisibility.set(View.INVISIBLE)
        }
        if (isNull(getSelectedCountryId())) {
            title.postValue(getLocationCountrySelectionHelloTitle())
            description.postValue(getLocationWhereCountryTitle())
            descriptionVisibility.set(View.VISIBLE)
        } else {
            title.postValue(getLocationWhereCountryTitle())
            descriptionVisibility.set(View.GONE)
        }
    }

    private fun setUpValues(countriesUi: CountriesUi) {
        // Any other origin keeps the default title, description and visibilities.
        when (countriesUi.origin) {
            OriginCountrySelectionEnum.FROM_MAIN_APP -> setUpFromMainApplication(countriesUi)
            OriginCountrySelectionEnum.FROM_LOCATION_FLOW -> setUpFromLocationFlow()
            else -> {}
        }
    }

    fun executeChangeCountry(country: Country) {
        // Working is posted before the task starts. Finish is posted only after invoke returns
        // normally.
        _selectionState.postValue(CountrySelectionStates.Working)
        launchTaskViewModel(dispatcherType = DispatcherType.MAIN) {
            changeCountry.invoke(country)
            _selectionState.postValue(CountrySelectionStates.Finish)
        }
    }

    /**
     * Matches on code only and returns the first hit, or null when the cache is unset or holds no
     * match.
     */
    fun getCountry(item: CountrySelectionItem): Country? = countries?.find { it.code == item.code }

    /**
     * A null argument does nothing. Only FROM_MAIN_APP reads the repository; every other origin
     * shows the countries it carries. setUpValues runs first so the header is set before the list.
     */
    fun init(countriesUi: CountriesUi?) {
        countriesUi?.let {
            setUpValues(countriesUi)
            if (countriesUi.origin == OriginCountrySelectionEnum.FROM_MAIN_APP) {
                fetchCountries()
            } else {
                loadCountriesToUiState(it.countries)
            }
        }
    }
}
