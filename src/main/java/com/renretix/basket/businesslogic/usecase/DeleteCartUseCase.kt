package com.renretix.basket.businesslogic.usecase

import com.renretix.basket.services.repositories.BasketAlchemistOneRepository
import com.renretix.alchemist_one.businesslogic.entities.ComponentsResult
import com.renretix.eventbus.CartDeletedEvent
import com.renretix.eventbus.EventBus
import com.renretix.servicecore.apiclients.manager.ApiError

class DeleteCartUseCase(private val repository: BasketAlchemistOneRepository){
    /**
     * The finally block publishes CartDeletedEvent on every path, whether removal succeeds,
     * returns a failure or throws.
     */
    suspend fun deleteCart(cartId: String, id: String) = try {
        // The repository receives id, while the published event carries cartId.
        repository.removeCart(id)
    } catch (exception: IllegalArgumentException) {
        // IllegalArgumentException becomes a Failure with both codes set to zero; other exceptions
        // propagate.
        ComponentsResult.Failure(ApiError(exception.message, 0, 0))
    } finally {
        EventBus.publish(
            CartDeletedEvent::class.java.name,
            CartDeletedEvent(cartId)
        )
    }
}
