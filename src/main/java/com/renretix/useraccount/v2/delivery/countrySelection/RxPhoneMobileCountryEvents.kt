/*
 * Relays country selections through a PublishSubject. publish pushes a country and getObservable
 * hands out that same subject, so only subscribers present at publish time receive it.
 */
package com.renretix.useraccount.v2.delivery.countrySelection

import com.renretix.useraccount.v2.domain.model.SelectableCountry

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class RxPhoneMobileCountryEvents : PhoneMobileCountryEvents {

    private val subject = PublishSubject.create<SelectableCountry>()

    override fun getObservable(): Observable<SelectableCountry> = subject

    override fun publish(selectedCountry: SelectableCountry) {
        subject.onNext(selectedCountry)
    }
}
