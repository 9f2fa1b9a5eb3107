/*
 * Loads basket hub components and removes carts through the basket service API, wrapping outcomes
 * in ComponentsResult. getRootComponent reads the current location and sends latitude, longitude
 * and country id, each passed through orZero, together with the stored origin id. Until
 * setOriginId is called, an empty string is sent as the origin.
 */
package com.renretix.basket.services.repositories

import com.renretix.alchemist_one.businesslogic.entities.RootComponent
import com.renretix.basket.services.apiclient.BasketServiceApi
import com.renretix.basket.services.repositories.providers.LocationProvider
import com.renretix.basket.services.repositories.providers.LocationProviderImpl
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.alchemist_one.businesslogic.entities.ComponentsResult
import com.renretix.alchemist_one.businesslogic.repositories.BasketDataRepository
import com.renretix.models.extensions.orZero
import com.renretix.servicecore.apiclients.manager.ApiError
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

class BasketAlchemistOneRepository(
    private val services: BasketServiceApi,
    locationProvider: LocationProviderImpl,
)  : BasketDataRepository{

    private val locationProvider: LocationProvider = locationProvider
    private var originId: String = ""
    override suspend fun getRootComponent(): ComponentsResult<RootComponent> = try {
        // The constructor only accepts LocationProviderImpl, so this cast matches the object
        // stored at construction.
        val location = (locationProvider as LocationProviderImpl).getLocation()
        ComponentsResult.Success(
            services.getBasketHubComponentsOne(
                location.coordinates?.latitude.orZero(),
                location.coordinates?.longitude.orZero(),
                location.country?.id.orZero(),
                originId
            )
        )
    } catch (exception: HttpException) {
        // HTTP errors keep their status code; cancellation is rethrown and any other exception maps to code 600.
        ComponentsResult.Failure(ApiError(exception.message(), exception.code(), exception.code()))
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        ComponentsResult.Failure(ApiError(exception.message, 600, 600))
    }

    /**
     * Maps the API result onto ComponentsResult and drops the success payload; exceptions thrown
     * by the call are not caught here.
     */
    suspend fun removeCart(cartId: String): ComponentsResult<Unit> = when (val result = services.removeCart(cartId)) {
        is ApiResult.Failure -> ComponentsResult.Failure(result.error)
        is ApiResult.Success -> ComponentsResult.Success(Unit)
    }

    fun setOriginId(originId: String?) {
        // A null origin id is stored as an empty string.
        this.originId = originId.orEmpty()
    }
}
