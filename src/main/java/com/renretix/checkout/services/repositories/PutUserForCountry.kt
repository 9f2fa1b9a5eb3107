/*
 * Runs putUserForCountry for a user and a nullable country on the IO dispatcher, suspending the
 * caller until the call returns.
 */
package com.renretix.checkout.services.repositories

import com.renretix.checkout.services.apiclient.CheckoutRetrievers
import com.renretix.models.models.profile.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PutUserForCountry(private val checkoutRetrievers: CheckoutRetrievers) {

    suspend operator fun invoke(user: User, country: String?) {
        withContext(Dispatchers.IO) {
            checkoutRetrievers.putUserForCountry(user, country)
        }
    }
}
