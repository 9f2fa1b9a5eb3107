/*
 * Fetches a saved cart remotely, hands it to the cart manager on success, and summarises it as
 * counts. Failed keeps its error in the Result; Error yields a bare failure.
 */
package com.renretix.cart.service.repository

import com.renretix.cart.service.CartManager
import com.renretix.cart.service.extension.Availability
import com.renretix.cart.service.services.datasource.SavedCartDataSource
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.cart.RestoredSavedCart
import com.renretix.models.response.Response
import com.renretix.models.utils.wrappers.Result

class SavedCartRepositoryImpl(private val remoteDataSource: SavedCartDataSource,
                              private val cartManager: CartManager) : SavedCartRepository {

    override suspend fun getSavedCart(cartGuid: String): Result<RestoredSavedCart> =
        when (val output = remoteDataSource.getSavedCart(cartGuid)) {
            is Response.Success -> {
                // Restoring runs before the summary is built, so the manager holds the cart
                // although only counts are returned.
                cartManager.restoreCart(output.output.cart)
                // Fields are modified items, those whose availability name differs from YES, and
                // cart items; nulls pass through toNotNullable.
                Result.Success(RestoredSavedCart(
                    output.output.modifiedItems?.size.toNotNullable(),
                    output.output.modifiedItems
                        ?.count { item -> item.availability != Availability.YES.name }
                        .toNotNullable(),
                    output.output.cart?.items?.size.toNotNullable()))
            }
            is Response.Failed -> Result.Failure(output.error)
            is Response.Error -> Result.Failure()
        }

}
