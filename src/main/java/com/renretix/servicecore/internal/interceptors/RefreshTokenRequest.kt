/*
 * Fetches a new API token and lets concurrent callers share one request. callRefreshToken calls
 * TokenApiClient with the app param id and the stored user hash, strips the Bearer prefix, and
 * saves the token and user hash into ServiceProperties and UserProperties. refreshAndGet guards
 * this with a mutex: the caller whose tryLock succeeds runs the request, stores the result in
 * currentToken and unlocks in finally, while overlapping callers wait in withLock and return that
 * same token. tokenApiClient must be assigned before the first call.
 */
package com.renretix.servicecore.internal.interceptors

import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.services.TokenApiClient
import com.renretix.servicecore.internal.core.ServiceProperties
import dagger.Lazy
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RefreshTokenRequest(
    private val appProperties: AppProperties,
    private val serviceProperties: ServiceProperties,
    private val userProperties: UserProperties,
    private val reportHandlerInterface: ReportHandlerInterface
) {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var tokenApiClient: Lazy<TokenApiClient>

    private val lockRequest = Mutex(false)

    /**
     * Volatile so waiting callers see the value written by the refreshing caller.
     */
    @Volatile private var currentToken: String = ""

    suspend fun callRefreshToken(): String {
        val tokenResult = tokenApiClient.get().getTokenDeferred(
            request = appProperties.appParamId(),
            refreshToken = userProperties.userHash()
        )

        // A Failure result returns an empty string and saves nothing.
        return when (tokenResult) {
            is ApiResult.Failure -> ""
            is ApiResult.Success -> {
                with(tokenResult.value) {
                    // Example: "Bearer abc " becomes "abc".
                    val token = this.token.replace("Bearer ", "").trim()
                    // A missing user saves an empty hash in both property holders.
                    val userHash = this.user?.hash ?: ""
                    serviceProperties.saveApiToken(token)
                    serviceProperties.saveUserHash(userHash)
                    userProperties.setUserHash(userHash)
                    token
                }
            }
        }
    }

    suspend fun refreshAndGet(): String {
        val isLocked = synchronized(this) {
            // if hasn't finished the request -> will return true
            !lockRequest.tryLock()
        }

        if (!isLocked) { // first time calling to this method
            // call API to refresh the token
            try {
                // Every call that finds the mutex free makes a fresh request; only calls that
                // overlap an in-flight refresh reuse its token.
                currentToken = callRefreshToken()
            } catch (e: Exception) {
                val error = ErrorReport.ErrorReportBuilder().screen("refresh_token").build(
                    project = "services",
                    owner = TraceOwnerEnum.APPS_CORE,
                    exception = e,
                    event = "refresh_token",
                    context = "refresh_token",
                    errorType = ErrorType.BEFORE_LOAD,
                )
                reportHandlerInterface.logCustomExceptionHandler(e, error.owner, error.extraData)

                // Waiting callers also receive this empty string after a failure.
                currentToken = ""
            } finally {
                // transaction finished, it's ok to get the token value
                unlock()
            }

            return currentToken
        }

        // Suspends until the refreshing caller unlocks, then reads the token it stored.
        return lockRequest.withLock {
            currentToken
        }
    }

    fun unlock() {
        synchronized(this) {
            lockRequest.unlock()
        }
    }
}
