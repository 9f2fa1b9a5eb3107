package com.renretix.countryselection.delivery

import com.renretix.countryselection.domain.model.SelectableCountry
import io.reactivex.Observable

/**
 * Publish specific Countries Events to whom is listening
 */
interface CountrySelectionEvents {
    /**
     * Used to observe the selected countries
     */
    val observable: Observable<SelectableCountry>
    /**
     * Sends the chosen country to every current subscriber of the observable.
     */
    fun publish(selectedCountry: SelectableCountry)
}
