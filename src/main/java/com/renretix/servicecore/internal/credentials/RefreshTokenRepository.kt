/*
 * Refreshes a session token and keeps the latest one in a volatile field. refreshTokenAndGet hands
 * the synchronizer two lambdas, one that reads the stored token and one that refreshes it. A
 * refresh asks the token API for a token for the app id and user id. It checks the returned user
 * and token, rotates the stored credentials and stores the new token. tokenApiClient must be
 * assigned before any refresh.
 */
package com.renretix.servicecore.internal.credentials

import appproperties.AppProperties
import appproperties.UserProperties
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.services.TokenApiClient
import errorreport.ErrorReport
import com.renretix.logger.businesslogic.report.ReportHandler
import routing.RoutingProvider
import serviceconfig.ServiceConfiguration
import stringutils.orEmptyString

/**
 * Refreshes the session token, validates and rotates the stored credentials
 * with the response, and caches the latest token.
 */
public class RefreshTokenRepository internal constructor(
    private val appProperties: AppProperties,
    private val userProperties: UserProperties,
    private val serviceProperties: ServiceConfiguration,
    private val reportHandlerInterface: ReportHandler,
    private val credentialsSynchronizer: CredentialsSynchronizer,
    private val credentialsRotator: CredentialsRotator,
    private val credentialsValidator: CredentialsValidator,
) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException inside the
     * refresh try block, so it is reported and leaves "" instead of escaping.
     */
    public lateinit var tokenApiClient: RoutingProvider<TokenApiClient>

    /**
     * Volatile so a token written by the refresh lambda is seen by the reading lambda on other
     * threads; it starts as "" and returns to "" after a failed refresh.
     */
    @Volatile
    private var currentToken: String = ""

    /**
     * Calls the token endpoint, validates the returned user and token, and
     * rotates the stored credentials. Returns "" if the API call fails.
     */
    private suspend fun callRefreshToken(): String =
        when (val result = tokenApiClient.get().getTokenDeferred(
            appProperties.appId, userProperties.userId,
        )) {
            is com.renretix.servicecore.apiclients.manager.ApiResult.Failure -> ""
            is com.renretix.servicecore.apiclients.manager.ApiResult.Success -> {
                val currentUserId = userProperties.userId
                val newUserId = result.data.user?.id
                // newUserId is null when the response has no user; anything thrown here skips
                // rotation and is reported by refreshTokenAndGet.
                credentialsValidator.validateUser(
                    currentUserId,
                    newUserId,
                    "refresh_token",
                )

                val appKey = serviceProperties.appKey
                val newServiceToken = result.data.token.orEmptyString()
                credentialsValidator.validateToken(
                    appKey,
                    newServiceToken,
                    "refresh_token",
                )

                // A missing user id becomes "" here, while validation above saw null.
                val tokenUserId = result.data.user?.id.orEmpty()
                val newIdToken = result.data.token.orEmptyString()
                // Runs only after both validations return normally.
                credentialsRotator.rotate(tokenUserId, newIdToken)
                newIdToken
            }
        }

    /**
     * Serialized via [credentialsSynchronizer]: callers either get the cached
     * token or run a refresh. Refresh errors are reported via
     * [reportHandlerInterface] and leave an empty token.
     */
    public suspend fun refreshTokenAndGet(): String =
        credentialsSynchronizer.synchronize(
            { currentToken },
            {
                // Both outcomes overwrite the field: ApiResult.Failure gives "" with no report,
                // while a thrown exception is reported first.
                currentToken = try {
                    callRefreshToken()
                } catch (e: Exception) {
                    val errorReport = ErrorReport.ErrorReportBuilder()
                        .build(
                            "services",
                            TraceOwnerEnum.APPS_CORE,
                            e,
                            "refresh_token",
                            "refresh_token",
                            ErrorType.BEFORE_LOAD,
                        )
                    reportHandlerInterface.report(errorReport)
                    ""
                }
                currentToken
            },
        )
}
