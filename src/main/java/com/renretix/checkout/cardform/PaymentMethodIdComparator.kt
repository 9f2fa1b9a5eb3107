/*
 * Orders items by PaymentMethod id; any other item type makes the cast throw.
 */
package com.renretix.checkout.cardform

import com.renretix.models.models.payment.PaymentMethod

internal class PaymentMethodIdComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as PaymentMethod).id, (o2 as PaymentMethod).id)
    }
}
