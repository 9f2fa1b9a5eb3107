/*
 * Gathers card, user and location details about one card into mutable fields that start out null.
 * populateFrom fills each of them except appType, which stays "ANDROID". Session and
 * LocationDataRepository come from Koin lazily, on first use inside populateFrom rather than at
 * construction.
 */
package com.renretix.wallet.domain.entities

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.CreditCard

class CardInfo(
    val appType: String = "ANDROID",
    var cardToken: String? = null,
    var fingerprint: String? = null,
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var phoneNumber: String? = null,
    var shippingAddress: String? = null,
    var cardType: String? = null,
    var providerCardId: String? = null,
    var cardBin: String? = null,
    var cardLastDigits: String? = null,
    var city: String? = null,
    var state: String? = null,
    var provider: String? = null
) : PeyaKoinComponent {

    @delegate:Transient
    private val locationRepository: LocationDataRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<LocationDataRepository>() }

    @delegate:Transient
    private val session: Session by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<Session>() }

    /**
     * Overwrites every field but appType, so a null from the session, repository or card replaces
     * any value held before.
     */
    fun populateFrom(token: String?,
                     fingerprint: String?,
                     provider: String,
                     creditCard: CreditCard) {
        cardToken = token
        this.fingerprint = fingerprint
        email = session.userEmail
        firstName = session.userName
        lastName = session.userLastName
        phoneNumber = session.contactPhone
        // Stays null when no home address is stored.
        shippingAddress = locationRepository.getHomeAddress()?.toDoorNumberAddressString()
        cardType = creditCard.cardType
        providerCardId = creditCard.providerCardId
        cardBin = creditCard.bin
        cardLastDigits = creditCard.suffix
        city = locationRepository.getCityName()
        state = locationRepository.getSelectedCity()?.state
        // An empty provider argument falls back to the card's own: passing "" stores
        // creditCard.provider.
        this.provider = if (provider.isEmpty()) {
            creditCard.provider
        } else {
            provider
        }
    }
}
