/*
 * Channel through which legal acceptance is published and observed by subscribers.
 */
package com.renretix.useraccount.v2.delivery.legal.proactive

import io.reactivex.Observable

interface LegalEvents {
    val observable: Observable<LegalsAccepted>

    fun publish(legalsAccepted: LegalsAccepted)
}
