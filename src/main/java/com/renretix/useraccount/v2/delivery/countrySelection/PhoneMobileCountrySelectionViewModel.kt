/*
 * Loads the country list off the main thread, marks one entry as selected and exposes the list and
 * any load failure as LiveData for the screen. onViewStarted subscribes to getCountries, and each
 * result goes through updateCountries into countries. The selected id is the one passed in, or the
 * id from countryProvider when that is null. A click re-marks the list already loaded, then
 * publishes the clicked country through phoneMobileCountryEvents. Subscriptions stay in
 * compositeDisposable until onCleared clears them.
 */
package com.renretix.useraccount.v2.delivery.countrySelection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.useraccount.v2.domain.actions.GetCountries
import com.renretix.useraccount.v2.domain.model.SelectableCountry
import com.renretix.useraccount.v2.domain.service.CountryProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class PhoneMobileCountrySelectionViewModel(
    private val getCountries: GetCountries,
    private val phoneMobileCountryEvents: PhoneMobileCountryEvents,
    private val countryProvider: CountryProvider
) : ViewModel() {

    /**
     * Each onViewStarted call adds one more subscription here, and all of them are dropped
     * together in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    private val mutableError = MutableLiveData<Errors>()
    val error: LiveData<Errors> = mutableError

    private val mutableCountries = MutableLiveData<List<SelectableCountry>>()
    val countries: LiveData<List<SelectableCountry>> = mutableCountries

    override fun onCleared() {
        compositeDisposable.clear()
    }

    fun onViewStarted(selectedCountryId: Long?) {
        // The load runs on the io scheduler and results arrive on the main thread, where setting
        // LiveData.value is allowed.
        compositeDisposable.add(
            getCountries.invoke()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateCountries(it, selectedCountryId)
                }, {
                    // Any failure becomes the single ON_LOAD_COUNTRIES_FAILED value, and the
                    // throwable itself is discarded.
                    updateErrors()
            })
        )
    }

    private fun updateCountries(countries: List<SelectableCountry>, selectedCountryId: Long?) {
        mutableCountries.value =
            if (selectedCountryId == null) {
                // With no id passed and a provider id of 3, the entry with id 3 is marked.
                getCountriesWithSelectedCountry(countries, getCurrentCountryId())
            } else getCountriesWithSelectedCountry(countries, selectedCountryId)
    }


    private fun updateErrors() {
        mutableError.value = Errors.ON_LOAD_COUNTRIES_FAILED
    }

    /**
     * Marks the matching entry and clears the selected flag on all others. Zero or several
     * matches are possible.
     */
    private fun getCountriesWithSelectedCountry(
        countries: List<SelectableCountry>,
        selectedCountryId: Long
    ): List<SelectableCountry> {
        // For example, ids [1, 2, 3] with selectedCountryId 2 give new copies in which only id 2
        // has selected = true.
        return countries.map { it.copy(selected = it.id == selectedCountryId) }
    }

    private fun getCurrentCountryId() = countryProvider.getCountryId().id

    fun onCountryClicked(country: SelectableCountry) {
        // The list is re-marked before the event goes out, so the screen shows the new selection
        // whatever listeners do with it.
        updateSelectedCountry(country)
        phoneMobileCountryEvents.publish(country)
    }

    private fun updateSelectedCountry(country: SelectableCountry) {
        // Before any list has loaded, value is null and nothing is re-marked, but onCountryClicked
        // still publishes the event.
        mutableCountries.value?.let { countries ->
            mutableCountries.value = getCountriesWithSelectedCountry(
                countries,
                country.id
            )
        }
    }

    enum class Errors {
        ON_LOAD_COUNTRIES_FAILED
    }
}
