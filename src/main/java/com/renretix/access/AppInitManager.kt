/*
 * Runs the app start-up request and applies its answer to the session and the app's repositories.
 * execute returns a suspend lambda that calls the init client with the app parameter id, the user
 * hash and a migration request; a failure is logged and reported through the Callback, and a
 * success goes to the private processInit. That method first persists the result, then loads the
 * configuration for the returned config version. Only if loading succeeds does it set up
 * personalization and, when no versioning applies, report success and either move on to the shop
 * list or run the supplied action.
 */
package com.renretix.access

import com.renretix.app_versioning.businesslogic.managers.VersioningManager
import com.renretix.models.models.versioning.Versioning
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.global.PersonalizationManagerI
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.managers.usersession.UserSessionManager
import com.renretix.models.apidata.AppInitRequest
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.init.SystemLogin
import com.renretix.models.models.location.Country
import com.renretix.models.models.profile.User
import com.renretix.models.payments.repositories.PaymentDataRepository
import com.renretix.models.results.ApplicationInitResult
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.cache.CustomCache
import com.renretix.servicecore.repositories.ConfigurationRepository
import com.renretix.servicecore.services.AppInitClient

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppInitManager @Inject constructor(
    private val userProvider: UserProvider,
    private val versioningManager: VersioningManager,
    private val appProperties: AppProperties,
    private val userProperties: UserProperties,
    private val userSessionManager: UserSessionManager,
    private val personalizationManager: PersonalizationManagerI,
    private val reportHandler: ReportHandlerInterface,
    private val locationDataRepository: LocationDataRepository,
    private val appInitClient: AppInitClient,
    private val customCache: CustomCache,
    private val configurationManager: ConfigurationRepository,
    private val paymentDataRepository: PaymentDataRepository,
) {

    /**
     * Built on the first execute call and reused afterwards, so the migration data is read at most
     * once for this singleton.
     */
    private val requestApi: AppInitRequest by lazy { userProvider.getMigrationData() }

    private fun getLoginUserResultData(userResult: User?, apiToken: String) {
        // Without a user in the init result the session is not logged in, and nothing else changes
        // here.
        if (notNull(userResult)) {
            userSessionManager.login(userResult, apiToken)
        }
    }

    /**
     * Replaces the stored selected country with the instance from the fresh list that has the same
     * id; if no id matches, the old selection stays as it is.
     */
    private fun setCountries(list: List<Country>): Map<Long, Country> {

        val selectedCountry = locationDataRepository.getSelectedCountry()

        if (selectedCountry != null) {
            val country = list.firstOrNull { it.id == selectedCountry.id }
            if (country != null) {
                locationDataRepository.setSelectedCountry(country)
            }
        }

        // Countries are sorted by name and then keyed by id, and associateBy keeps that order, so
        // [Peru id 3, Chile id 1] gives {1=Chile, 3=Peru}; with duplicate ids the last one wins.
        return list.sortedBy { it.name }.associateBy { it.id }
    }

    private fun setSysLoginData(session: Session, sysLogin: SystemLogin) {
        session.cartServiceData = sysLogin.cartServiceData
        paymentDataRepository.setPaymentDataItems(sysLogin.map())
    }

    fun clearCache() {
        customCache.deleteIfExists("appInit")
    }

    /**
     * Nothing is requested until the caller invokes the returned lambda, which must run in a
     * coroutine.
     */
    fun execute(
        session: Session,
        callback: Callback,
        function: (() -> Unit)? = null
    ): suspend () -> Unit = {

        val result = appInitClient.getAppInitDeferred(
            appProperties.appParamId(),
            userProperties.userHash(),
            requestApi
        )
        when (result) {
            is ApiResult.Failure -> {
                val error = result.error
                val message = error.message
                reportHandler.logThrowableHandler("APP_INIT | ERROR_CODE: $message", Throwable(message))
                // Only a service error whose internal code is 401 shows the expired-data dialog;
                // every other failure ends in onError.
                if (error.toServiceError().internalCode == 401) {
                    callback.showExpiredDataDialog()
                } else {
                    callback.onError()
                }
            }
            is ApiResult.Success -> {
                // The success value is cast without a check, so a value of another type throws
                // ClassCastException.
                processInit(session, result.value as ApplicationInitResult, callback, function)
            }
        }
    }

    fun getPersonalizationData() {
        if (userSessionManager.isUserLogged()) {
            personalizationManager.setupPersonalization()
        }
    }

    // Persist data from app init to current environment or in current session
    fun ApplicationInitResult.persistOnCurrentEnvironmentAndInSession(session: Session) {
        // Every "Bearer " occurrence is replaced with String.empty() and the result trimmed before
        // it is used as the login token.
        val token: String = loginSystemResult.apiToken.replace("Bearer ", String.empty()).trim()

        setSysLoginData(session, loginSystemResult)
        locationDataRepository.setAvailableCountries(setCountries(countries))
        // A comma-separated value such as "AR,UY" is stored as ["AR","UY"]; a null value stays
        // null.
        locationDataRepository.setCountriesEnableSMS(loginSystemResult.countryEnableSMS?.split(",")?.toTypedArray())
        locationDataRepository.setCountryEnableExitPoll(loginSystemResult.countryEnableExitPoll?.split(",")?.toTypedArray())
        locationDataRepository.setCountryOptionalReviewComments(loginSystemResult.countryOptionalReviewComments?.split(",")?.toTypedArray())
        session.loyalty = loyalty
        // Stays null when the result carries no signed-in user.
        session.phoneVerified = loginUserResult?.phoneVerified
        session.onTimeOrFree = loginSystemResult.isOnTimeOrFreeEnabled

        // Login runs last, after the session fields above have been set.
        getLoginUserResultData(loginUserResult, token)
    }

    private suspend fun processInit(
        session: Session,
        result: ApplicationInitResult,
        callback: Callback,
        action: (() -> Unit)? = null
    ) {
        // Persistence comes before the config load, so the new data stays stored even when loading
        // fails and onError is called.
        result.persistOnCurrentEnvironmentAndInSession(session)

        val configVersion = result.loginSystemResult.configVersion;
        val loaded = configurationManager.loadConfig(configVersion)
        if (loaded) {
            getPersonalizationData()
            // When versioning applies, no success callback is called here.
            if (!versioningManager.hasVersioningToApply(result)) {
                callback.onAppInitSuccess(result)
                if (action == null) {
                    callback.proceedToShopList()
                } else {
                    callback.execute(action)
                }
            }
        } else {
            callback.onError()
        }
    }

    /**
     * Does only the persistence step, with no config load, personalization or callbacks.
     */
    fun processInit(
        session: Session,
        result: ApplicationInitResult
    ) {
        result.persistOnCurrentEnvironmentAndInSession(session)
    }

    interface Callback {
        fun execute(executable: () -> Unit)
        fun proceedToShopList()
        fun showExpiredDataDialog()
        fun onAppInitSuccess(result: ApplicationInitResult)
        fun onError()

        /** A version update applies; the start-up's coroutine form records which one. */
        fun showVersionDialog(versioning: Versioning) = Unit
    }
}

/**
 * Copies code, status code, message and body into a ServiceError.
 */
private fun ApiError.toServiceError() = ServiceError(code, statusCode, message, body)
