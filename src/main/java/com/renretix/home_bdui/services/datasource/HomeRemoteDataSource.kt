/*
 * Provides home components to HomeDataSource callers by fetching from HomeServicesApi and
 * converting the responses with HomeComponentMapper. getMainComponents relies on getHomeComponent,
 * which decides what happens on a failed fetch. An Ignored error is passed back unchanged. Any
 * other error leads to the fallback service's result. On Success, design properties are extracted
 * before the main component is mapped. Any Failure that reaches getMainComponents is thrown as
 * ServiceErrorException.
 */
package com.renretix.home_bdui.services.datasource

import com.renretix.home_bdui.businesslogic.entities.HomeComponent
import com.renretix.home_bdui.businesslogic.entities.HomeErrorType
import com.renretix.home_bdui.businesslogic.entities.HomeLogger
import com.renretix.home_bdui.businesslogic.entities.HomeLoggerImpl
import com.renretix.home_bdui.services.apiclient.HomeComponentMapper
import com.renretix.home_bdui.services.apiclient.HomeErrorMapper
import com.renretix.home_bdui.services.apiclient.HomeErrorResult
import com.renretix.home_bdui.services.apiclient.HomeFallbackService
import com.renretix.home_bdui.services.apiclient.HomeServicesApi
import com.renretix.home_bdui.services.apiclient.ServiceErrorException
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.home_bdui.global.DesignPropertiesExtractor
import r81.HomeComponentResponse
import s81.HomeDataSource

class HomeRemoteDataSource(
    private val homeServicesApi: HomeServicesApi,
    private val homeErrorMapper: HomeErrorMapper,
    private val homeFallbackService: HomeFallbackService,
    logger: HomeLoggerImpl,
    private val designPropertiesExtractor: DesignPropertiesExtractor,
    private val homeComponentMapper: HomeComponentMapper,
) : HomeDataSource {

    private val logger: HomeLogger = logger

    override suspend fun getLazyComponents(variation: String): List<HomeComponent> {
        val response = homeServicesApi.fetchLazyComponents(variation)
        // Only the children of the mapped root are returned, not the root itself.
        return homeComponentMapper.map(backendComponent = response).children
    }

    override suspend fun getMainComponents(): HomeComponent {
        return when (val response = getHomeComponent()) {
            is ApiResult.Success -> {
                // This runs on every Success and always before mapMain.
                designPropertiesExtractor.extract(response.data.designProperties)
                homeComponentMapper.mapMain(backendComponent = response.data)
            }

            is ApiResult.Failure -> {
                // This is reached for Ignored errors and also when the fallback itself returns a
                // Failure.
                throw ServiceErrorException(response.error)
            }
        }
    }

    suspend fun getHomeComponent(): ApiResult<HomeComponentResponse> {
        val result = homeServicesApi.fetchHome(
            "Variation1",
            true,
        )
        when (result) {
            is ApiResult.Failure -> {
                val homeErrorResult = homeErrorMapper.map(error = result.error)
                // Ignored errors skip both logging and the fallback, so the original Failure
                // reaches the caller.
                if (homeErrorResult is HomeErrorResult.Ignored) {
                    return result
                } else {
                    // Status codes 300..599 are not logged here
                    when (result.error.statusCode) {
                        in 300..599 -> Unit

                        else -> {
                            // Codes outside 300..599 are logged, for example 200 or 600, while 404
                            // is not. A null error message is replaced with the fixed default
                            // text.
                            logger.log(
                                HomeErrorType.HOME_RENDER_ERROR,
                                result.error.message ?: "Home no logró renderizar componentes",
                                "Home no logró renderizar componentes",
                            )
                        }
                    }
                    // The fallback runs for every non-ignored failure, whether or not it was
                    // logged. Its result, Success or Failure, is returned as is.
                    return homeFallbackService.fallback()
                }
            }

            else -> return result
        }
    }
}
