package usecases

import com.renretix.eventbus.CartChangedEvent
import com.renretix.eventbus.CartDeletedEvent
import com.renretix.eventbus.EventBus
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/** The quick-commerce carts' changes: each cart changed or deleted event the app's event bus carries. */
class GetQcCartUpdates {
    operator fun invoke(): Flow<Any> = callbackFlow {
        launch { EventBus.subscribe<CartChangedEvent>(CartChangedEvent::class.java.name) { send(it) } }
        launch { EventBus.subscribe<CartDeletedEvent>(CartDeletedEvent::class.java.name) { send(it) } }
        awaitClose()
    }
}
