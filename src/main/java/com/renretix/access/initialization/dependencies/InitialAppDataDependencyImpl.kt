/*
 * Fetches the app-init data from the backend and turns the outcome into an InitialAppDataResult
 * for the startup flow. onExecute times the work with a performance trace. It requests init data
 * using the app param id, the user hash and the migration data. A success is handed to
 * appInitManager, which is followed by loading personalization data and a versioning check. A
 * failure is converted to a ServiceError, logged, and mapped by its internal code.
 */
package com.renretix.access.initialization.dependencies

import com.renretix.access.AppInitManager
import com.renretix.access.AppInitSetterWrapper
import com.renretix.access.UserProvider
import com.renretix.access.initialization.exception.AppInitErrorException
import com.renretix.app_versioning.businesslogic.managers.VersioningManager
import com.renretix.commons.properties.AppProperties
import com.renretix.commons.properties.UserProperties
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.models.Session
import com.renretix.models.results.ApplicationInitResult
import com.renretix.performance.PeyaPerformance
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.services.AppInitClient
import javax.inject.Inject

internal class InitialAppDataDependencyImpl @Inject constructor(
    private val appProperties: AppProperties,
    private val appInitManager: AppInitManager,
    private val userProvider: UserProvider,
    private val versioningManager: VersioningManager,
    private val appInitSetterWrapper: AppInitSetterWrapper,
    private val userProperties: UserProperties,
    private val reportHandler: ReportHandlerInterface,
    private val session: Session,
    private val appInitClient: AppInitClient,
) : InitialAppDataDependency() {

    override suspend fun onExecute(): InitialAppDataResult {
        val trace = PeyaPerformance.newTrace("InitialAppDataDependencyImpl")
        trace.start()

        val response = appInitClient.getAppInitDeferred(
            appProperties.appParamId(),
            userProperties.userHash(),
            userProvider.getMigrationData(),
        )

        // The when has no else branch, so Success and Failure are the only ApiResult cases handled
        // here.
        val result = when (response) {
            is ApiResult.Success -> {
                // Init processing and the personalization load run before the versioning check, so
                // they also happen when an update result is returned.
                appInitManager.processInit(
                    session,
                    response.value as ApplicationInitResult,
                )

                appInitManager.getPersonalizationData()

                // When versioning applies, appInitSetterWrapper keeps its previous response; only
                // the plain Success path stores the new one.
                if (versioningManager.hasVersioningToApply(response.value as ApplicationInitResult)) {
                    InitialAppDataResult.SuccessWithUpdate
                } else {
                    appInitSetterWrapper.response = response.value as ApplicationInitResult
                    InitialAppDataResult.Success
                }
            }
            is ApiResult.Failure -> {
                val serviceError = response.error.toServiceError()
                // The log key is APP_INIT_TAG followed by the remote code, so failures are grouped
                // per remote code.
                reportHandler.logExceptionHandler(APP_INIT_TAG + serviceError.remoteCode, AppInitErrorException(serviceError.message))
                // 10600: internal code for an expired session
                if (serviceError.internalCode == 10600) {
                    InitialAppDataResult.SessionExpired
                } else {
                    InitialAppDataResult.InitializationError
                }
            }
        }

        // The trace is stopped once the when has produced a result, after either branch.
        trace.stop()
        return result
    }

    companion object {
        private const val APP_INIT_TAG = "APP_INIT | ERROR_CODE: "
    }
}

/**
 * Copies code, statusCode, message and body positionally into a ServiceError, so that its
 * internalCode and remoteCode can be read above.
 */
private fun ApiError.toServiceError() = ServiceError(code, statusCode, message, body)
