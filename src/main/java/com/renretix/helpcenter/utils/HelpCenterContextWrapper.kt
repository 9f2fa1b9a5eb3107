/*
 * Builds a HelpCenterRequest from the current session, app and service properties, and location
 * data. createHelpCenterRequest first stores the session in a lateinit field, and the private
 * getters then read it. Null values from the session or location are replaced with empty strings,
 * a null order id or a zero timezone, and a missing user id is replaced with a random 16-digit id.
 */
package com.renretix.helpcenter.utils

import com.renretix.commons.properties.AppProperties
import com.renretix.helpcenter.services.dtos.HelpCenterRequest
import com.renretix.helpcenter.utils.Constants.BRAND_RENRETIX
import com.renretix.helpcenter.utils.Constants.FORCE_LANGUAGE
import com.renretix.helpcenter.utils.Constants.HIGHEST_16_DIGIT
import com.renretix.helpcenter.utils.Constants.LONG_ZERO_VALUE
import com.renretix.helpcenter.utils.Constants.LOWEST_16_DIGIT
import com.renretix.helpcenter.utils.Constants.MINUTES_IN_HOUR
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.servicecore.internal.core.ServiceProperties
import java.util.Locale
import kotlin.random.Random

class HelpCenterContextWrapper(
    private val appProperties: AppProperties,
    private val serviceProperties: ServiceProperties,
    private val locationDataRepository: LocationDataRepository
) {
    /**
     * Only assigned by createHelpCenterRequest. Reading it through the getters before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var session: Session

    fun createHelpCenterRequest(session: Session, orderId: Long?, caseId: String): HelpCenterRequest {
        // This must happen before the request is built because getUserId, getUsername and
        // getUserGuest read the field.
        this@HelpCenterContextWrapper.session = session
        // The same apiToken fills both userToken and verificationToken.
        return HelpCenterRequest(
            brand = getBrand(),
            userId = getUserId(),
            userToken = serviceProperties.apiToken,
            timeZone = getTimeZone(),
            appVersion = appProperties.versionName,
            orderId = getAcceptOrderId(orderId),
            email = session.userEmail ?: String.empty(),
            country = getCountry() ?: String.empty(),
            language = getLanguage(),
            verificationToken = serviceProperties.apiToken,
            name = getUsername() ?: String.empty(),
            guest = getUserGuest(),
            deviceId = appProperties.deviceId,
            caseId = caseId
        )
    }

    private fun getAcceptOrderId(orderId: Long?): Long? {
        // Null and 0L both become null, so 0 is never sent as an order id, while 42 is passed
        // through unchanged.
        if (orderId != null && orderId != LONG_ZERO_VALUE) {
            return orderId
        }

        return null
    }

    private fun getUsername(): String? {
        return session.userName
    }

    private fun getBrand(): String {
        return BRAND_RENRETIX
    }

    private fun getTimeZone(): Int {
        // This is integer division, so 330 gives 5 and -90 gives -1. With no selected country the
        // result is 0.
        return locationDataRepository.selectedCountry?.run { timeOffset / MINUTES_IN_HOUR } ?: 0
    }

    private fun getLanguage(): String {
        return FORCE_LANGUAGE
    }

    private fun getCountry(): String? {
        // Root locale keeps the uppercasing independent of the device language. A null code
        // becomes an empty string in the request.
        return locationDataRepository.countryCode?.uppercase(Locale.ROOT)
    }

    // Falls back to a random 16-digit id when the session has no user id
    private fun getUserId(): Long {
        with(session.userId) {
            // A null or 0 user id gets a new random value on every call, so two requests for the
            // same guest carry different ids.
            return if(this==null || this == 0L)
            Random.nextLong(LOWEST_16_DIGIT ,HIGHEST_16_DIGIT)
            else this
        }
    }

    private fun getUserGuest(): Boolean {
        // The request is flagged as a guest whenever the session has no user object.
        return session.user == null
    }

}
