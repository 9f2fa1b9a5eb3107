package com.renretix.chat.data.manager

import android.content.Context
import com.taltedex.customerchat.CustomerChatModule
import com.taltedex.customerchat.data.chat.common.model.TokenType
import com.taltedex.contract.model.DhEnvironment
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import com.renretix.chat.di.ChatDI
import com.renretix.commons.properties.AppProperties
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository

/**
 *
 * Class that initializes the Delivery Hero Chat SDK
 */
class ChatDHInitializer(
    private val context: Context,
    private val appProperties: AppProperties,
    private val locationDataRepository: LocationDataRepository,
    private val reportHandlerInterface: ReportHandlerInterface,
) {
    /**
     * Both are set inside init just before the SDK call; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var environment: DhEnvironment
    private lateinit var tokenType: TokenType

    /**
     * Only the two Huawei flavors count; any other flavor falls back to Google tokens.
     */
    private fun checkHuaweiSolidity(): Boolean =
        appProperties.solidityFlavor == "huawei_night"
                || appProperties.solidityFlavor == "huawei"

    private fun isHmsAvailable() = HuaweiApiAvailability.getInstance()
        .isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS

    private fun setEnvironment() {
        environment = if (appProperties.isDemoFlavor()) {
            DhEnvironment.STAGING
        } else {
            DhEnvironment.PRODUCTION
        }
    }

    private fun setTokenType() {
        // A Huawei build still uses Google tokens when Huawei Mobile Services are not available on
        // the device.
        tokenType = if (checkHuaweiSolidity() && isHmsAvailable())
            TokenType.HUAWEI
        else TokenType.GOOGLE
    }

    /**
     * Method that initializes the Delivery Hero Chat SDK
     *
     * The country is the one a chat link set in [CountryCodeHolder], else the selected one.
     * When no country code is available, the SDK is not initialized and the error is reported.
     */
    fun init() {
        // An empty country code is handled the same as null, so the SDK is never initialised with
        // a blank country.
        val countryCode = CountryCodeHolder.countryCode.takeUnless { it.isNullOrEmpty() }
            ?: locationDataRepository.getCountryCode()
        if (!countryCode.isNullOrEmpty()) {
            // These two must run before the init call, which reads both lateinit fields.
            setEnvironment()
            setTokenType()
            ChatDI.gccChatModule.init(
                context = null,
                countryCode = countryCode,
                tokenType = tokenType,
                environment = environment,
            )
        } else {
            // Nothing is thrown; the chat SDK simply stays uninitialised and the message records
            // whether the code was null or empty.
            reportHandlerInterface.logExceptionHandler(
                "COUNTRY_CODE_ERROR",
                Exception("The country code is: $countryCode"),
            )
        }
    }
}
