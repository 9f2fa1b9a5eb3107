/*
 * Runs postTermsAndCondition for an id on the IO dispatcher, so callers can invoke it like a
 * function from any coroutine.
 */
package com.renretix.checkout.services.repositories

import com.renretix.checkout.services.apiclient.CheckoutRetrievers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostTermsAndConditions(private val checkoutRetrievers: CheckoutRetrievers) {

    suspend operator fun invoke(id: Long) {
        withContext(Dispatchers.IO) {
            checkoutRetrievers.postTermsAndCondition(id)
        }
    }
}
