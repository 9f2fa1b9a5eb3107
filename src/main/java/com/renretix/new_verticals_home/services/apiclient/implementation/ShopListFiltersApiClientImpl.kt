package com.renretix.new_verticals_home.services.apiclient.implementation

import com.renretix.alchemist.core.model.NetworkComponent
import com.renretix.new_verticals_home.services.apiclient.NvEnvironmentType
import com.renretix.new_verticals_home.services.apiclient.ShopListFiltersApiClient
import com.renretix.new_verticals_home.services.apiclient.service.ShopListDevService
import com.renretix.new_verticals_home.services.apiclient.service.ShopListMockService
import com.renretix.new_verticals_home.services.apiclient.service.ShopListService
import com.renretix.new_verticals_home.services.core.MockServiceClient
import com.renretix.new_verticals_home.services.core.Result
import com.renretix.new_verticals_home.services.core.ServiceClient
import com.renretix.new_verticals_home.services.core.extensions.call
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi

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
     * back as a Failed result; only the coroutine's cancellation is thrown.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun fetchShopListFiltersComponent(
        businessType: String,
        point: String,
        countryId: Long,
        hash: String?
    ): Result<NetworkComponent> {
        return when (environmentType) {
            // Bridges the callback-based api manager into a suspend call (services/core's call).
            // Lowercases the business type so the path segment matches the form the dev service
            // also receives.
            NvEnvironmentType.APP -> serviceClient.call<ShopListService, NetworkComponent>(ShopListService::getFiltersComponentAsync) {
                getFiltersComponentAsync(businessType.lowercase(), point, countryId, hash)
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
    ): Result<NetworkComponent> {
        return try {
            Result.Success(
                mockServiceClient.create(ShopListDevService::class).getFiltersComponent(
                    businessType.lowercase(),
                    point,
                    countryId,
                    hash
                )
            )
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            // Any other throwable is mapped through the service client into a Failure;
            // coroutine cancellation propagates.
            Result.Failed(serviceClient.processException(throwable))
        }
    }

    /**
     * The mock backend ignores all request parameters and serves one fixed filters component.
     */
    suspend fun fetchFiltersMockService(): Result<NetworkComponent> {
        return try {
            Result.Success(
                mockServiceClient.create(ShopListMockService::class).getFiltersComponent()
            )
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.Failed(serviceClient.processException(throwable))
        }
    }
}
