package com.renretix.tracking.perseus

import android.app.Application
import android.content.Context
import com.renretix.R
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.tracking.perseus.PerseusManager.Companion.PERSEUS_TEXT_ERROR
import com.renretix.tracking.perseus.Identifier.Companion.PERSEUS_IDENTIFIER_ERROR
import com.taltedex.perseus.PerseusApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Starts Perseus (hits go to R.string.perseus_hits_endpoint) and keeps the values it sends with
 * every hit (app version, advertising id, Adjust id, country, user) up to date.
 */
@Singleton
class PerseusManagerImpl @Inject constructor(
    private val context: Context,
    private val reportHandlerInterface: ReportHandlerInterface,
    private val appProperties: AppProperties,
    private val identifier: Identifier,
    private val userProperties: UserProperties,
    private val locationStateRepository: LocationDataRepository,
) : PerseusManager {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun initialize() {
        try {
            PerseusApp.initialize(
                context.applicationContext as Application,
                context.getString(R.string.perseus_hits_endpoint)
            )
            PerseusApp.setGlobalParam(APP_VERSION, appProperties.versionName)
            updatePerseusCountryCode()
            updatePerseusUserId()
            scope.launch {
                try {
                    identifier.getIdentifier()?.takeIf { it.isNotEmpty() }?.let { PerseusApp.setGlobalParam(ADVERTISING_ID, it) }
                } catch (e: Exception) {
                    reportHandlerInterface.logExceptionHandler(PERSEUS_IDENTIFIER_ERROR, e)
                }
            }
        } catch (e: Exception) {
            reportHandlerInterface.logExceptionHandler(PERSEUS_TEXT_ERROR, e)
        }
    }

    override fun isPerseusEnabled(): Boolean = PerseusApp.component != null

    override fun updatePerseusAdjust(adjustId: String) {
        PerseusApp.setGlobalParam(ADJUST_ID, adjustId)
    }

    override fun updatePerseusCountryCode() {
        PerseusApp.setGlobalParam(COUNTRY_CODE, locationStateRepository.selectedCountry?.code?.takeIf { it.isNotEmpty() })
    }

    override fun updatePerseusUserId() {
        PerseusApp.setGlobalParam(USER_ID, userProperties.userId()?.toString())
    }

    private companion object {
        const val APP_VERSION = "appVersion"
        const val ADVERTISING_ID = "advertisingId"
        const val ADJUST_ID = "adjustId"
        const val COUNTRY_CODE = "countryCode"
        const val USER_ID = "userId"
    }
}
