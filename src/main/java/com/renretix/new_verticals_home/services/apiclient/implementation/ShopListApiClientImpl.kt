package com.renretix.new_verticals_home.services.apiclient.implementation

import com.renretix.alchemist.core.model.NetworkComponent
import com.renretix.groceries_cart_client.services.repositories.GroceriesCartsRepository
import com.renretix.new_verticals_home.services.apiclient.NvEnvironmentType
import com.renretix.new_verticals_home.services.apiclient.ShopListApiClient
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
 * Implementation of [ShopListApiClient]: fetches the shop list's root component from the backend
 * that the environment type chooses, as [ShopListFiltersApiClientImpl] does for the filters. The
 * production call also sends the groceries cart the user holds (its guid), so that the list can
 * show it.
 */
class ShopListApiClientImpl(
    private val mockServiceClient: MockServiceClient,
    private val shopListServiceClient: ServiceClient,
    private val groceriesCartsRepositoryComponent: GroceriesCartsRepository,
    private val environmentType: NvEnvironmentType,
) : ShopListApiClient {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun getRootComponent(
        businessType: String,
        countryId: Long,
        point: String,
        commandId: String?,
        searchQuery: String?,
        selectedFilters: String?,
        hash: String?,
        ageValidated: Boolean
    ): Result<NetworkComponent> = when (environmentType) {
        NvEnvironmentType.APP -> {
            val cartId = groceriesCartsRepositoryComponent.getLocalCart()?.cartGuid
            shopListServiceClient.call<ShopListService, NetworkComponent>(ShopListService::getComponentAsync) {
                getComponentAsync(
                    businessType.lowercase(),
                    point,
                    countryId,
                    commandId,
                    searchQuery,
                    hash,
                    INCLUDE_PAYMENT_METHODS,
                    selectedFilters,
                    null,
                    ageValidated,
                    cartId,
                )
            }
        }
        NvEnvironmentType.DEV -> try {
            Result.Success(
                mockServiceClient.create(ShopListDevService::class).getComponent(
                    businessType.lowercase(),
                    point,
                    countryId,
                    hash,
                    commandId,
                    searchQuery,
                    INCLUDE_PAYMENT_METHODS,
                )
            )
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.Failed(shopListServiceClient.processException(throwable))
        }
        NvEnvironmentType.MOCK -> try {
            Result.Success(mockServiceClient.create(ShopListMockService::class).getComponent())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.Failed(shopListServiceClient.processException(throwable))
        }
    }

    private companion object {
        const val INCLUDE_PAYMENT_METHODS = "true"
    }
}
