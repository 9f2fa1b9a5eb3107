package com.renretix.pharma_product_detail.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.BaseComponentViewModel
import com.renretix.commons.util.functions.CoroutineLauncher
import events.toEvent
import mappers.CartPayloadMapper
import models.FooterActionUIModel

class TopInfoFooterViewModel : BaseComponentViewModel<ComponentDTO>() {

    lateinit var eventHandler: EventHandler

    private val _cartState = ps2.q_2.b<CartState>()
    val cartState: ps2.k_2<CartState> get() = _cartState

    fun getActionUpdatedModel(
        component: ComponentDTO?,
        quantity: Float
    ) {
        CoroutineLauncher.launch(this) {
            // Reads the callback param of the UPDATED event. A null component, a missing event or
            // a missing key yields null, and nothing is emitted.
            component?.toEvent(EventTrigger.UPDATED)?.params?.get(CALLBACK).let {
                @Suppress("UNCHECKED_CAST")
                val callback = it as? Map<String, Any>
                if (callback != null) {
                    val (id, request) = CartPayloadMapper.toPayload(callback)
                    val footerActionUIModel = FooterActionUIModel(
                        sellerId = id,
                        cart = request,
                        quantity = quantity
                    )
                    // Emission runs inside a coroutine, so a collector sees the update
                    // asynchronously rather than during the call.
                    _cartState.emit(CartState.Updated(footerActionUIModel))
                }
            }
        }
    }

    sealed interface CartState {
        data class Updated(val footerActionUIModel: FooterActionUIModel) : CartState
    }

    companion object {
        private const val CALLBACK = "callback"
    }

}
