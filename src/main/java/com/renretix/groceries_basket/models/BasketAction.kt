package com.renretix.groceries_basket.models

/**
 * What a product row asks of the basket: open a link, remove the product, or set its quantity. The payload lists the
 * product's actions (key and callback path) as the basket's answer gave them; the view model picks the one of its key.
 */
sealed class BasketAction {
    abstract val payload: BasketActionPayload

    data class Navigate(override val payload: BasketActionPayload) : BasketAction()

    data class Remove(override val payload: BasketActionPayload) : BasketAction()

    open class Upsert(
        override val payload: BasketActionPayload,
        val quantity: Float,
        val callback: String? = null,
    ) : BasketAction()

    /** A row's new quantity of its product, set through the product's UPSERT action. */
    class UpdateQuantity(val product: InitCartUseCase, quantity: Float) : Upsert(product.payload, quantity)
}

data class BasketActionPayload(val items: List<BasketActionItem>)

/** One of a product's actions: its key (NAVIGATE, REMOVE, UPSERT), the path or link it goes to and the product's unit. */
data class BasketActionItem(
    val key: String,
    val url: String,
    val unit: String? = null,
)
