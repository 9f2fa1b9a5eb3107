/*
 * Builds the help-center request for the chat from session data, app and service properties and
 * the selected country. createHelpCenterRequest stores the session first, and the private getters
 * then read that field while the request's arguments are evaluated. Missing email, country and
 * name become empty strings, and a zero order id becomes null.
 */
package com.renretix.presenters.chat

import com.renretix.commons.properties.AppProperties
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.helpcenter.HelpCenterUrlRequest
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.utils.BuildConfigUtils
import kotlin.random.Random

class ChatContextWrapper(
    private val appProperties: AppProperties,
    private val serviceProperties: ServiceProperties,
    private val locationDataRepository: LocationDataRepository
) {

    /**
     * Read by the private getters; touching it before createHelpCenterRequest throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: Session

    fun createHelpCenterRequest(session: Session, orderId: Long?): HelpCenterUrlRequest {
        this.session = session

        return HelpCenterUrlRequest(
            brand = getBrand(),
            userId = getUserId(),
            userToken = serviceProperties.apiToken,
            timeZone = getTimeZone(),
            orderId = getAcceptOrderId(orderId),
            verificationToken = serviceProperties.apiToken,
            appVersion = appProperties.versionName,
            email = session.userEmail ?: String.empty(),
            country = getCountry() ?: String.empty(),
            language = getLanguage(),
            guest = getUserGuest(),
            name = getUserName() ?: String.empty(),
            deviceId = appProperties.deviceId,
        )
    }

    private fun getAcceptOrderId(orderId: Long?): Long? {
        // Null and 0 both mean no order.
        return if (orderId == null || orderId == 0L) {
            null
        } else {
            orderId
        }
    }

    private fun getBrand(): String {
        // The first matching build constant wins, and RenreTix is the fallback.
        return if ("peya" == BuildConfigUtils.DOMI_APP) {
            BRAND_DOMICILIOS
        } else if ("peya" == BuildConfigUtils.APP24_APP) {
            BRAND_APPETITO24
        } else {
            BRAND_RENRETIX
        }
    }

    // Users without a stored id get a random 16-digit id
    private fun getUserId(): Long {
        // nextLong excludes its upper bound, so ids span 1000000000000000..9999999999999998,
        // always 16 digits, and a new one is drawn on each call.
        return session.userId.takeIf { it != 0L && it != null }
            ?: Random.nextLong(LOWEST_16_DIGIT, HIGHEST_16_DIGIT)
    }

    private fun getTimeZone(): Int {
        // Integer division truncates toward zero, so 180 gives 3 and -270 gives -4; with no
        // selected country the result is 0.
        return locationDataRepository.selectedCountry?.let { it.timeOffset / MINUTES_IN_HOUR } ?: 0
    }

    private fun getLanguage(): String {
        return FORCE_LANGUAGE
    }

    private fun getCountry(): String? {
        // The country code is uppercased; null passes through and becomes an empty string in the
        // request.
        return locationDataRepository.countryCode?.uppercase()
    }

    private fun getUserGuest(): Boolean {
        // Guest status depends only on the user object, not on userId.
        return session.user == null
    }

    private fun getUserName(): String? {
        return session.userName
    }

    companion object {
        private const val FORCE_LANGUAGE = "es"
        private const val BRAND_DOMICILIOS = "Domicilios"
        private const val BRAND_APPETITO24 = "Appetito24"
        private const val BRAND_RENRETIX = "RenreTix"
        private const val LOWEST_16_DIGIT = 1000000000000000L
        private const val HIGHEST_16_DIGIT = 9999999999999999L
        private const val MINUTES_IN_HOUR = 60
    }
}
