package com.renretix.new_verticals_home.services.apiclient.implementation

import com.renretix.alchemist.core.model.NetworkComponent
import com.renretix.new_verticals_home.services.apiclient.NvEnvironmentType
import com.renretix.new_verticals_home.services.apiclient.ShopListFiltersApiClient
import com.renretix.new_verticals_home.services.apiclient.service.ShopListDevService
import com.renretix.new_verticals_home.services.apiclient.service.ShopListMockService
import com.renretix.new_verticals_home.services.apiclient.service.ShopListService
import com.renretix.new_verticals_home.services.core.MockServiceClient
import com.renretix.new_verticals_home.services.core.ServiceClient
import com.renretix.new_verticals_home.services.core.ServiceResult
import com.renretix.servicecore.apiclients.manager.RequestExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Implementation of [ShopListFiltersApiClient] interface.
 */
public class ShopListFiltersApiClientImpl(
    private val mockServiceClient: MockServiceClient,
    private val serviceClient: ServiceClient,
    private val environmentType: NvEnvironmentType
) :
    ShopListFiltersApiClient {
    /**
     * Fetches the filters component from the backend chosen by the environment type. Errors come
     * back as a Failure result, never as a thrown exception.
     */
    override suspend fun fetchFilters(
        countryId: Long,
        businessType: String,
        point: String,
        hash: String?
    ): ServiceResult<NetworkComponent> {
        return when (environmentType) {
            // Bridges the callback-based request executor into a suspend call. Each of the success
            // and error callbacks resumes the continuation once.
            NvEnvironmentType.APP -> suspendCancellableCoroutine { continuation ->
                val service = serviceClient.getServiceFactory()
                    .createService(ShopListService::class, ShopListService::getFiltersComponentAsync)
                val requestExecutor: RequestExecutor =
                    serviceClient.getRequestExecutor()
                // Lowercases the business type so the path segment matches the form the dev
                // service also receives.
                val call = service.getFiltersComponentAsync(businessType.lowercase(), point, countryId, hash)
                // The third callback argument is left null; only success and error are handled.
                requestExecutor.execute(
                    call,
                    { response -> continuation.resume(ServiceResult.Success(response)) },
                    null,
                    { error -> continuation.resume(ServiceResult.Failure(error)) }
                )
            }

            NvEnvironmentType.DEV -> fetchFiltersDevService(countryId, businessType, point, hash)
            NvEnvironmentType.MOCK -> fetchFiltersMockService()
        }
    }

    /**
     * Dev backend path, using the mock client with the Retrofit-style dev service rather than the
     * request executor.
     */
    suspend fun fetchFiltersDevService(
        countryId: Long,
        businessType: String,
        point: String,
        hash: String?
    ): ServiceResult<NetworkComponent> {
        return try {
            ServiceResult.Success(
                mockServiceClient.getService(ShopListDevService::class).getFiltersComponent(
                    businessType.lowercase(),
                    point,
                    countryId,
                    hash
                )
            )
        } catch (throwable: Throwable) {
            // Any throwable, including coroutine cancellation, is mapped through the service
            // client into a Failure.
            ServiceResult.Failure(serviceClient.mapError(throwable))
        }
    }

    /**
     * The mock backend ignores all request parameters and serves one fixed filters component.
     */
    suspend fun fetchFiltersMockService(): ServiceResult<NetworkComponent> {
        return try {
            ServiceResult.Success(
                mockServiceClient.getService(ShopListMockService::class).getFiltersComponent()
            )
        } catch (throwable: Throwable) {
            ServiceResult.Failure(serviceClient.mapError(throwable))
        }
    }
}
