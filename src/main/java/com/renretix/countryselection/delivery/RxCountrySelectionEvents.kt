/*
 * Relays selected countries through a hot subject: each published country reaches only current
 * subscribers, and later subscribers get no replay of earlier picks.
 */
package com.renretix.countryselection.delivery

import com.renretix.countryselection.domain.model.SelectableCountry
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxCountrySelectionEvents : CountrySelectionEvents {
    private val subject: PublishSubject<SelectableCountry> = PublishSubject.create()

    override val observable: Observable<SelectableCountry>
        get() = subject

    override fun publish(selectedCountry: SelectableCountry) {
        subject.onNext(selectedCountry)
    }
}
