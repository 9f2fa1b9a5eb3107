/*
 * Fetches the app-init data inside a performance trace, sending the device id, the access token
 * and a default AppInitRequest, and maps the ApiResult to a DeeplinkCoordinates outcome. On
 * success it passes the data to AppInitManager, starts a background risk-session deeplink and then
 * returns UpdateRequired, or saves the token and user data to preferences and analytics before
 * returning Completed. On failure, the internal codes 401 and 10600 give Unauthorized. Any other
 * failure gives Failed and is sent to ReportHandler unless its HTTP code is one of the expected
 * ones.
 */
package com.renretix.main.access.initialization.dependencies

import com.renretix.commons.util.functions.launchWithoutBlock
import com.renretix.fwf.businesslogic.config.FwfContextAttributes
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.main.access.AppInitManager
import com.renretix.main.access.AppInitSetter
import com.renretix.main.access.UserProvider
import com.renretix.main.access.initialization.exception.AppInitErrorException
import com.renretix.main.handlers.AnalyticsHandler
import com.renretix.main.utils.PreferencesUtils
import com.renretix.models.apidata.AppInitRequest
import com.renretix.models.models.Session
import com.renretix.performance.PerformanceTracer
import com.renretix.performance.trace
import com.renretix.performance.traceSuspend
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.credentials.AppInitRepository
import errorreports.ErrorReport
import java.net.HttpURLConnection
import properties.AppProperties
import properties.UserProperties
import com.renretix.logger.businesslogic.report.ReportHandler
import versioning.VersioningManager

/**
 * This class retrieves all info needed from API App/Init.
 */
class InitialAppDataDependencyImpl(
    private val appProperties: AppProperties,
    private val appInitManager: AppInitManager,
    private val userProvider: UserProvider,
    private val versioningManager: VersioningManager,
    private val appInitSetterWrapper: AppInitSetter,
    private val userProperties: UserProperties,
    private val reportHandler: ReportHandler,
    private val session: Session,
    private val routing: om2.a_2<DeeplinkServiceRouter>,
    private val appInitRepository: AppInitRepository
): ExecutableTask() {

    /**
     * Only the network call is timed under the request trace. The response is handled in the
     * chained let, and only the success branch gets its own trace.
     */
    override suspend fun onExecute(): DeeplinkCoordinates = PerformanceTracer.traceSuspend("InitialAppDataRequest") {
        appInitRepository.fetchAppInit(
            appProperties.deviceId,
            userProperties.accessToken,
            AppInitRequest()
        )
    }.let { response ->
        when(response) {
            is ApiResult.Success -> {
                // The value of the trace block is the value of the success branch, so the if/else
                // at its end decides which DeeplinkCoordinates is returned.
                PerformanceTracer.trace("InitialAppDataResponseHandling") {
                    val it = response.data
                    // Runs before the update check, so the session is filled from the response
                    // even when an update is required.
                    appInitManager.handleAppInit(session, it)

                    // Starts the risk session in the background
                    launchWithoutBlock {
                        // The URL is the constant prefix plus the report session id: a session id
                        // "abc" gives a URL ending in "session_id=abc". The Boolean result is not
                        // awaited and never changes the returned outcome.
                        routing.get().execute(
                            RISKIFIED_DEEPLINK + reportHandler.sessionId,
                            Boolean::class.java)
                    }
                    // When an update is required, the token, the user data and the analytics
                    // identity are not saved.
                    if (versioningManager.isUpdateRequired(it)) {
                        DeeplinkCoordinates.UpdateRequired
                    } else {
                        // The token is saved whether or not the response carries a user.
                        PreferencesUtils.saveToken(it.token)
                        it.user?.let { user ->
                            PreferencesUtils.saveString(KEY_USER_HASH, user.hash)
                            // If get() yields null, the is-new flag is left as it was. apply()
                            // writes the flag asynchronously.
                            PreferencesUtils.sharedPreferences.get()?.let { preferences ->
                                preferences.edit().putBoolean(KEY_USER_ISNEW, false).apply()
                            }
                            // A null user id is stored as 0.
                            PreferencesUtils.saveUserId(user.id ?: 0)

                            // The tracker is obtained again through get() for each call below.
                            appInitSetterWrapper.analyticsTracker.get().setUserId(user.id)
                            appInitSetterWrapper.analyticsTracker.get().setEmail(user.email)
                            appInitSetterWrapper.analyticsTracker.get().setContextAttribute(
                                user.name,
                                FwfContextAttributes.ATTR_USER_NAME.value
                            )
                            // user.name is sent both as the user-name attribute and as the
                            // first-name attribute.
                            appInitSetterWrapper.analyticsTracker.get().setContextAttribute(
                                user.name,
                                FwfContextAttributes.ATTR_USER_FIRST_NAME.value
                            )
                            appInitSetterWrapper.analyticsTracker.get().setContextAttribute(
                                user.lastName,
                                FwfContextAttributes.ATTR_USER_LAST_NAME.value
                            )

                            // The attributes editor is only touched when PreferencesUtils reports
                            // it enabled, both here and in the no-user branch.
                            if (PreferencesUtils.isAppboyEnabled()) {
                                val userAttributesEditor = AnalyticsHandler.userAttributesEditor
                                userAttributesEditor.changeUser(user.id.toString())
                                userAttributesEditor.setFirstName(user.name)
                                userAttributesEditor.setSurname(user.surname)
                                userAttributesEditor.setUserEmail(user.email)
                                userAttributesEditor.setCustomAttribute(user.id, "appboy_user_id")
                                userAttributesEditor.setCustomFlag("app_pre_appboy_user", true)
                                // The opt-in flag copies the user's own choice, while a response
                                // with no user gets true.
                                userAttributesEditor.setCustomFlag(NOVELTIES_AND_PROMOTIONS_OPT_IN, user.newsAndPromotionsOptIn)
                            }
                        } ?: run {
                            // Without a user the opt-in is set by default
                            if (PreferencesUtils.isAppboyEnabled()) {
                                AnalyticsHandler.userAttributesEditor.setCustomFlag(NOVELTIES_AND_PROMOTIONS_OPT_IN, true)
                            }
                        }
                        DeeplinkCoordinates.Completed
                    }
                }
            }
            is ApiResult.Failure -> {
                // This check uses the internal code, not the HTTP code, so an HTTP 401 with
                // another internal code falls through to the reporting branch.
                if (response.error.internalCode == UNAUTHORIZED || response.error.internalCode == USER_ANONYMOUS) {
                    DeeplinkCoordinates.Unauthorized
                } else {
                    // The HTTP code is checked against the expected list. For example, 404 is
                    // reported and then returns Failed, while 500, 403, 401 or 0 return Failed
                    // without a report.
                    val error = response.error.code
                    // Expected error codes are not reported
                    if (error !in listOf(HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN, 0, UNAUTHORIZED)) {
                        // The report carries the HTTP code, the internal code, the message and the
                        // raw error response as specific fields, and it is tagged as
                        // runtime-critical for the splash screen.
                        val errorReport = ErrorReport.Builder()
                            .setScreenName("splash_screen")
                            .addSpecificField(error, APP_INIT_CODE)
                            .addSpecificField(response.error.internalCode, APP_INIT_INTERNAL_CODE)
                            .addSpecificField(response.error.message, MESSAGE)
                            .addSpecificField(response.error.errorResponse, ERROR_RESPONSE)
                            .build(
                                ERROR_MESSAGE,
                                TraceOwnerEnum.APPS_CORE,
                                AppInitErrorException(response.error.message),
                                EVENT,
                                WARNING_MSG,
                                ErrorType.RUNTIME_CRITICAL
                            )
                        reportHandler.sendError(errorReport)
                    }
                    // Failed is returned whether or not a report was sent.
                    DeeplinkCoordinates.Failed
                }
            }
        }
    }

    /**
     * These are the report keys and labels, the preference keys, the risk deeplink prefix and the
     * two codes that map to Unauthorized.
     */
    companion object {

        private const val WARNING_MSG = "splash_initialization"
        private const val ERROR_MESSAGE = "monolith"
        private const val EVENT = "app_init_request"
        private const val APP_INIT_CODE = "error_code"
        private const val APP_INIT_INTERNAL_CODE = "internal_code"
        private const val ERROR_RESPONSE = "error_response"
        private const val MESSAGE = "message"
        private const val RISKIFIED_DEEPLINK = "deliveryapp://risk/initialization?session_id="
        /**
         * Compared with the internal code in the unauthorized check and with the HTTP code in the
         * expected-error list.
         */
        private const val UNAUTHORIZED = 401
        private const val USER_ANONYMOUS = 10600
        private const val KEY_USER_HASH = "pref_user_hash"
        private const val KEY_USER_ISNEW = "pref_user_isnew"
        private const val NOVELTIES_AND_PROMOTIONS_OPT_IN = "app_optin_novedades_y_promociones"
    }
}
