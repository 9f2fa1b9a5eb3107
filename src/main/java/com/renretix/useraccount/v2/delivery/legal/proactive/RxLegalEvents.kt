/*
 * Implements LegalEvents with a PublishSubject: publish reaches current subscribers only, so
 * events sent before subscribing are not replayed.
 */
package com.renretix.useraccount.v2.delivery.legal.proactive

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxLegalEvents : LegalEvents {

    private val subject = PublishSubject.create<LegalsAccepted>()

    override val observable: Observable<LegalsAccepted> get() = this.subject

    override fun publish(legalsAccepted: LegalsAccepted) {
        this.subject.onNext(legalsAccepted)
    }
}
