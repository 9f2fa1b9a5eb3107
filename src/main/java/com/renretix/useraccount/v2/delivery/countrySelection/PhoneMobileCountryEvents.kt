/*
 * Carries a selected country from the code that publishes it to subscribers of an RxJava
 * Observable.
 */
package com.renretix.useraccount.v2.delivery.countrySelection

import com.renretix.useraccount.v2.domain.model.SelectableCountry

import io.reactivex.Observable

interface PhoneMobileCountryEvents {

    fun publish(selectedCountry: SelectableCountry)

    fun getObservable(): Observable<SelectableCountry>
}
