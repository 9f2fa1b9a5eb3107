package com.renretix.cart.service.event

import com.renretix.commons.cart.event.CartEventNotifier
import com.renretix.commons.util.functions.launchTask
import com.renretix.models.cart.event.CartEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@ExperimentalCoroutinesApi
class CartEventNotifierImpl : CartEventNotifier {

    /**
     * Conflated: a subscriber that falls behind (or comes late) sees only the latest cart event,
     * and earlier unread events are dropped. emit never suspends on a full buffer.
     */
    private val cartEventChannel = MutableSharedFlow<CartEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * replay = 1 lets a late collector receive the most recent has-items state at once, instead of
     * waiting for the next change.
     */
    private val cartHasItemStateFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(replay = 1)

    @ExperimentalCoroutinesApi
    @FlowPreview
    override fun getCartEvents(): Flow<CartEvent> =
        cartEventChannel.asSharedFlow()

    override val cartHasItems: SharedFlow<Boolean>
        get() = cartHasItemStateFlow.asSharedFlow()

    override suspend fun sendEvent(event: CartEvent) {
        cartEventChannel.emit(event)
    }

    override var hasItemsState: Boolean = false
        set(hasItems) {
        field = hasItems
        // emit is a suspend call, so it is launched from this non-suspending setter. The ordering
        // of quick successive calls then depends on how launchTask schedules them.
        launchTask { cartHasItemStateFlow.emit(hasItems) }
    }
}
