/*
 * Removes one favorite item by sending the router a deeplink whose host and query parameters name
 * the partner and the item. The router's Boolean reply becomes a Result: only true is a success,
 * and false, null or a thrown Exception give a Failure.
 */
package com.renretix.my_favorites.domain.usecases.favorites.delete

import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.my_favorites.extensions.Result
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import java.util.concurrent.CancellationException

class DeleteFavoriteItemUseCase(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) {
    suspend operator fun invoke(
        partnerId: Long,
        itemId: Long
    ): Result<Unit> {
        return try {
            // For partnerId 5 and itemId 9, the deeplink has host removeFavoriteItem with
            // partnerId=5 and itemId=9, each id passed as its decimal string.
            val deeplink = DeeplinkBuilder().apply {
                host(HOST)
                queryParam(PARTNER_ID, partnerId.toString())
                queryParam(ITEM_ID, itemId.toString())
            }.build(false)

            val result: Boolean? = deeplinkServiceRouter.resolve(deeplink, Boolean::class.java)

            when (result) {
                true -> Result.Success(Unit)
                false -> Result.Failure(Throwable())
                null -> Result.Failure(Throwable())
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the Exception catch
            // below and turned into a Failure.
            throw e
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    companion object {
        private const val HOST = "removeFavoriteItem"
        private const val PARTNER_ID = "partnerId"
        private const val ITEM_ID = "itemId"
    }
}
