package com.renretix.groceries_shops_cart

import com.renretix.groceries_and_shops_commons.services.dtos.cart.request.StartCartBodyRequest
import com.renretix.groceries_shops_cart.services.datasources.RemoteGroceriesCartDataSource
import com.renretix.groceries_shops_cart.services.repositories.GroceriesCartRepositoryImpl
import com.renretix.models.shop.dto.Point
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.testing.fake
import com.renretix.testing.fakeWithArgs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The groceries cart's start (GroceriesCartRepositoryImpl.startCart): a cart started at a given delivery point asks
 * the server for a cart at that point's latitude and longitude.
 */
class GroceriesCartStartTest {

    @Test
    fun aCartStartedAtAPointIsAskedForAtThatPoint() {
        var sent: StartCartBodyRequest? = null
        val remote = fakeWithArgs<RemoteGroceriesCartDataSource> { name, args ->
            if (name == "startCart") sent = args[0] as StartCartBodyRequest
            ApiResult.Failure(ApiError("offline", 601))
        }
        val repository = GroceriesCartRepositoryImpl(
            remoteGroceriesCartDataSource = remote,
            cartAdapter = fake { null },
            missingProductRepository = fake { null },
            groceriesCartLocalDataSource = fake { null },
            groceriesCartErrorHandler = fake { null },
            checkoutStateRepository = fake { null },
            locationDataRepository = fake { null },
        )

        runBlocking { repository.startCart(101L, null, false, Point(-34.9, -56.16)) }

        assertEquals(-34.9 to -56.16, sent!!.lat to sent!!.lng)
    }
}
