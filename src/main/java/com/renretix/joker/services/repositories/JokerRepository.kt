/*
 * Declares a callback-based contract for Joker operations: reading the current state, rejecting or
 * booking an offer, and fetching offers. Results arrive through the success callback. Failures go
 * to the optional error callback with a Throwable, a ConnectionError and a Boolean, and it
 * defaults to null.
 */
package com.renretix.joker.services.repositories

import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.joker.JokerBodyRequest
import com.renretix.models.models.joker.JokerOffersRequest
import com.renretix.models.models.joker.JokerOffersResult
import com.renretix.models.models.joker.JokerResult

interface JokerRepository {
    fun current(request: JokerBodyRequest, success: (JokerResult) -> Unit, error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null)
    fun reject(offerId: Long, request: JokerBodyRequest, success: (JokerResult) -> Unit, error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null)
    fun book(offerId: Long, offerCode: Long, request: JokerBodyRequest, success: (JokerResult) -> Unit, error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null)
    fun getOffers(request: JokerOffersRequest, success: (JokerOffersResult) -> Unit, error: ((Throwable, ConnectionError, Boolean) -> Unit)? = null)
}
