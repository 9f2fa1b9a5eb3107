/*
 * Loads the selectable countries and forwards picks to the shared selection events. onViewStarted
 * fetches on an IO thread and delivers the list or a failure flag on the main thread into LiveData
 * that the fragment observes. The subscription is held in a composite so that onCleared stops it.
 */
package com.renretix.countryselection.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.countryselection.domain.actions.GetSelectableCountries
import com.renretix.countryselection.domain.model.SelectableCountry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class UserCountrySelectionViewModel(
    private val getCountries: GetSelectableCountries,
    private val countrySelectionEvents: CountrySelectionEvents
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    enum class Errors {
        ON_LOAD_COUNTRIES_FAILED
    }

    private val mutableError = MutableLiveData<Errors>()
    val error: LiveData<Errors> = mutableError

    private val mutableCountries = MutableLiveData<List<SelectableCountry>>()
    val countries: LiveData<List<SelectableCountry>> = mutableCountries

    override fun onCleared() {
        compositeDisposable.clear()
    }

    fun onViewStarted() {
        // Each call starts another load into the same LiveData, so the load that finishes last
        // sets the value.
        compositeDisposable.add(
            getCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Setting value directly is allowed here only because observeOn moved delivery
                    // to the main thread.
                    mutableCountries.value = it
                }, {
                    // The throwable is dropped, so observers learn only that loading failed.
                    mutableError.value = Errors.ON_LOAD_COUNTRIES_FAILED
                })
        )
    }

    fun onCountryClicked(country: SelectableCountry) {
        countrySelectionEvents.publish(country)
    }
}
