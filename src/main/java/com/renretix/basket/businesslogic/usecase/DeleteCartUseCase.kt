/*
 * Deletes a cart through the repository and, on success, publishes a CartDeletedEvent on the event
 * bus. The repository receives id while the event carries cartId, so the two parameters serve
 * separate roles.
 */
package com.renretix.basket.businesslogic.usecase

import com.renretix.basket.services.repositories.BasketAlchemistOneRepository
import com.renretix.alchemist_one.businesslogic.entities.ComponentsResult
import com.renretix.eventbus.CartDeletedEvent
import com.renretix.eventbus.EventBus
import com.renretix.servicecore.apiclients.manager.ApiError

class DeleteCartUseCase(private val repository: BasketAlchemistOneRepository){
    /**
     * CartDeletedEvent is published only when removal completes without returning a failure
     * or throwing.
     */
    suspend fun deleteCart(cartId: String, id: String) = try {
        repository.removeCart(id)
    } catch (exception: IllegalArgumentException) {
        // An IllegalArgumentException becomes a Failure with both codes zero, which also
        // suppresses the event; other exceptions propagate to the caller.
        ComponentsResult.Failure(ApiError(exception.message, 0, 0))
    }.also { result ->
        if (result !is ComponentsResult.Failure) {
            EventBus.publish(
                CartDeletedEvent::class.java.name,
                CartDeletedEvent(cartId)
            )
        }
    }
}
