/*
 * Turns a component's UPDATED event into a quantity-update model and publishes it on a SharedFlow.
 * getActionUpdatedModel reads the event's "callback" property as a map. It builds a request from
 * that map with CartUpdateUiModelFactory, pairs the request's URL and unit with the given
 * quantity, and emits CartState.Updated. If the component, event, properties or callback is
 * missing, or the callback is not a map, nothing is emitted.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import cart.UpdateProductQuantityModel
import cartfactory.CartUpdateUiModelFactory
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.commons.util.functions.CoroutineLauncher
import events.toEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class TopInfoFooterViewModel : ComponentViewModel() {

    lateinit var eventHandler: EventHandler

    /**
     * No replay and no buffer, so a value emitted while nothing collects is lost, and a collector
     * that starts later never sees it.
     */
    private val _cartState = MutableSharedFlow<CartState>()
    val cartState: SharedFlow<CartState> get() = _cartState

    fun getActionUpdatedModel(
        component: ComponentDTO?,
        quantity: Float
    ) {
        CoroutineLauncher.launch(this) {
            // Plain let rather than ?.let, so a null anywhere in the chain still enters the block
            // with it as null. The safe cast then yields null, and nothing is emitted.
            component?.toEvent(EventTrigger.UPDATED)?.properties?.get(CALLBACK).let {
                @Suppress("UNCHECKED_CAST")
                val callback = it as? Map<String, Any>
                if (callback != null) {
                    val request = CartUpdateUiModelFactory().create(callback)
                    // Only quantity comes from the caller. For example, quantity 2.0 with the
                    // callback's URL and unit yields a model for that URL at 2.0 units.
                    val footerActionUIModel = UpdateProductQuantityModel(
                        callbackUrl = request.callbackUrl,
                        quantity = quantity,
                        unit = request.unit
                    )
                    _cartState.emit(CartState.Updated(footerActionUIModel))
                }
            }
        }
    }

    sealed interface CartState {
        data class Updated(val footerActionUIModel: UpdateProductQuantityModel) : CartState
    }

    companion object {
        private const val CALLBACK = "callback"
    }

}
