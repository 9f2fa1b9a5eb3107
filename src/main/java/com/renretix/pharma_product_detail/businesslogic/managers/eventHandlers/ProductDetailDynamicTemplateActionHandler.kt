package com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers

import com.renretix.alchemist_one.businesslogic.event.action.BEActionComponentEvent
import com.renretix.pharma_product_detail.services.repositories.SelectedOptionParams
import eventhandling.ActionHandler
import priceupdates.PriceUpdatePayload
import uimodels.ProductDetailAction

/**
 * The dynamic template's components: another product of the page chosen (the page loads it), an option chosen, or an
 * add-on added or taken out (with its price and quantity).
 */
class ProductDetailDynamicTemplateActionHandler(
    private val viewInteraction: (ProductDetailAction) -> Unit,
) : ActionHandler {

    override val id: String = ACTION_IDENTIFIER

    override fun handleComponentEvent(event: BEActionComponentEvent, customData: Map<String, Any?>) {
        val params = event.params.orEmpty()
        when (event.actionId) {
            CHANGE_PRODUCT -> params[PRODUCT_SKU]?.toString()?.toLongOrNull()
                ?.let { viewInteraction(ProductDetailAction.ChangeProduct(it)) }
            SELECT_OPTION -> viewInteraction(
                ProductDetailAction.SelectOption(
                    params[COMPONENT_ID].toString(),
                    SelectedOptionParams(params[KEY].toString(), params[LABEL]?.toString().orEmpty()),
                )
            )
            ADD_OPTION -> viewInteraction(ProductDetailAction.AddOption(payloadOf(params)))
            REMOVE_OPTION -> viewInteraction(ProductDetailAction.RemoveOption(payloadOf(params)))
        }
    }

    private fun payloadOf(params: Map<String, Any?>) = PriceUpdatePayload(
        id = params[COMPONENT_ID]?.toString(),
        currentPrice = (params[PRICE] as? Number)?.toDouble() ?: 0.0,
        localizedCurrentPrice = params[LOCALIZED_PRICE]?.toString().orEmpty(),
        quantity = (params[QUANTITY] as? Number)?.toFloat() ?: 1f,
    )

    companion object {
        private const val ACTION_IDENTIFIER = "productDetail.dynamicTemplateActionHandler"
        private const val CHANGE_PRODUCT = "dynamicTemplate.onProductSelected"
        private const val SELECT_OPTION = "dynamicTemplate.onOptionSelected"
        private const val ADD_OPTION = "dynamicTemplate.onOptionAdded"
        private const val REMOVE_OPTION = "dynamicTemplate.onOptionRemoved"
        private const val PRODUCT_SKU = "productSku"
        private const val COMPONENT_ID = "componentId"
        private const val KEY = "key"
        private const val LABEL = "label"
        private const val PRICE = "price"
        private const val LOCALIZED_PRICE = "localizedPrice"
        private const val QUANTITY = "quantity"
    }
}
