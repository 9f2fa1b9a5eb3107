/*
 * Turns footer item-list actions from backend components into product-detail interactions.
 * handleComponentEvent maps the event's action ID to a FooterAction and ignores null or unknown
 * IDs. For primary and delete clicks it builds a cart update from the event params through the
 * factory and mapper. For stepper changes it takes the new quantity from customData and the item
 * IDs from a callback map inside the params. Each result goes to the viewInteraction callback, and
 * nothing is returned or stored.
 */
package com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers

import cartmapping.CartUpdateMapper
import cartfactory.CartUpdateUiModelFactory
import com.renretix.alchemist_one.businesslogic.event.action.BEActionComponentEvent
import interactions.ProductDetailInteraction
import eventhandling.ActionHandler
import cartmodels.ItemQuantityUpdate
import callbacks.QuantityCallbackParser

class ItemListFooterActionHandler(
    private val viewInteraction: (ProductDetailInteraction) -> Unit,
    private val cartUpdateUIModelFactory: CartUpdateUiModelFactory
) : ActionHandler {

    override val id: String = ACTION_IDENTIFIER

    override fun handleComponentEvent(
        event: BEActionComponentEvent,
        customData: Map<String, Any?>
    ) {
        val eventId = FooterAction.fromComponentActionId(event.actionId) ?: return
        when (eventId) {
            FooterAction.UPSERT -> {
                val paramsEvent = event.params
                // An event without params sends nothing; UPSERT and DELETE differ only in the
                // interaction that wraps the same mapped update.
                if (paramsEvent != null) {
                    viewInteraction(
                        ProductDetailInteraction.Upsert(
                            CartUpdateMapper.toUiModel(
                                cartUpdateUIModelFactory.create(
                                    paramsEvent
                                ),
                                null
                            )
                        )
                    )
                }
            }
            FooterAction.DELETE -> {
                val paramsEvent = event.params
                if (paramsEvent != null) {
                    viewInteraction(
                        ProductDetailInteraction.Delete(
                            CartUpdateMapper.toUiModel(
                                cartUpdateUIModelFactory.create(
                                    paramsEvent
                                ),
                                null
                            )
                        )
                    )
                }
            }
            FooterAction.MODIFIED -> {
                // This is read before the params check; a missing or non-numeric quantity becomes
                // 0f, while an Int 3 becomes 3.0f.
                val newQuantity = (customData[QUANTITY_KEY] as? Number)?.toFloat() ?: 0f
                val paramsEvent = event.params ?: return
                // Only checks that the value is a Map; a missing or non-map callback sends no
                // update.
                val callbackJson = paramsEvent["callback"] as? Map<String, Any>
                if (callbackJson != null) {
                    val callbackData = QuantityCallbackParser.parse(callbackJson)
                    // cartId is always null here, so the item is identified only by the parsed
                    // cartItemId and productUuId.
                    val callbackUpdate = ItemQuantityUpdate(
                        cartId = null,
                        cartItemId = callbackData.cartItemId,
                        productUuId = callbackData.productUuId,
                        newQuantity = newQuantity
                    )
                    viewInteraction(ProductDetailInteraction.ModifiedQuantity(callbackUpdate))
                }
            }
        }
    }

    /**
     * Each constant pairs with the backend action ID that selects it.
     */
    enum class FooterAction(val componentActionId: String) {
        DELETE("footerItemList.onStepperDeleteClicked"),
        UPSERT("footerItemList.onPrimaryClicked"),
        MODIFIED("footerItemList.onStepperValueChanged");

        companion object {
            fun fromComponentActionId(actionId: String?): FooterAction? {
                if (actionId == null) return null
                // Matches each entry's ID exactly; no match returns null, which makes
                // handleComponentEvent return early.
                return entries.firstOrNull { it.componentActionId == actionId }
            }
        }
    }

    companion object {
        private const val ACTION_IDENTIFIER = "productDetail.footerActionHandler"
        private const val QUANTITY_KEY = "quantity"
        private const val DELETE_ACTION_ID = "footerItemList.onStepperDeleteClicked"
        private const val UPSERT_ACTION_ID = "footerItemList.onPrimaryClicked"
        private const val MODIFIED_ACTION_ID = "footerItemList.onStepperValueChanged"
    }
}
