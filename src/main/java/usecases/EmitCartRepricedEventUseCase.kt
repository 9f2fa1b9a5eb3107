package usecases

import cartevents.CartRepricedEvent
import com.renretix.eventbus.EventBus

/** Tells the screens that show the carts (on the app's event bus) that they were repriced. */
class EmitCartRepricedEventUseCase {
    suspend fun execute() = EventBus.publish(CartRepricedEvent::class.java.name, CartRepricedEvent)
}
