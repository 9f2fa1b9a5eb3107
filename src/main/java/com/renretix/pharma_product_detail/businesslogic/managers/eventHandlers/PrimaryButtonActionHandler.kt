package com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers

import cartfactory.CartUpdateUiModelFactory
import cartmapping.CartUpdateMapper
import com.renretix.alchemist_one.businesslogic.event.action.BEActionComponentEvent
import eventhandling.ActionHandler
import interactions.ProductDetailInteraction

/** The page's primary button (outside the footer's item list): adds the product its parameters name to the cart. */
class PrimaryButtonActionHandler(
    private val viewInteraction: (ProductDetailInteraction) -> Unit,
    private val cartUpdateUIModelFactory: CartUpdateUiModelFactory
) : ActionHandler {

    override val id: String = ACTION_IDENTIFIER

    override fun handleComponentEvent(event: BEActionComponentEvent, customData: Map<String, Any?>) {
        // Without params there is no cart payload to build, so the click is dropped.
        val paramsEvent = event.params ?: return
        viewInteraction(
            ProductDetailInteraction.Upsert(CartUpdateMapper.toUiModel(cartUpdateUIModelFactory.create(paramsEvent), null))
        )
    }

    companion object {
        private const val ACTION_IDENTIFIER = "productDetail.primaryButtonActionHandler"
    }
}
