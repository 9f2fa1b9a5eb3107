package com.renretix.groceries_basket.models

import com.renretix.groceries_basket.services.dtos.BasketItemInfo
import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits

/**
 * A basket product as its row shows it, read from the basket answer's item [info]. The short member names are the
 * ones the row calls: [j] the title, [c] the description, [e] the image, [f] the deal badge (the item's tag),
 * [g] the notice under the title, [h] the price and quantity, [i] the stock line; [id] keys the row, [payload] holds
 * the product's actions for the basket's requests and [quantityLimit] the most the cart takes of it.
 */
data class InitCartUseCase(val info: BasketItemInfo) {

    fun id(): String = info.id.orEmpty()

    fun j(): String = info.title.orEmpty()

    fun c(): String? = info.description

    fun e(): String = info.image.orEmpty()

    fun f(): Badge? = info.tag?.let { Badge(it.category.orEmpty(), it.text.orEmpty(), "") }

    fun g(): Notice? = info.notice?.let { Notice(it.tag.orEmpty(), it.description, it.tag != null) }

    fun h(): Price? = info.quantity?.let { quantity ->
        Price(
            UnitPrice("", null, null),
            info.pricing?.price,
            info.pricing?.oldPrice?.takeIf { info.pricing.strike },
            null,
            quantity.unit ?: GroceriesMeasurementUnits.UNIT.value,
            quantity.units,
        )
    }

    fun i(): Stock? = info.enabled?.takeIf { !it }?.let { Stock(info.notice?.description, false) }

    /** The product's actions (remove, set quantity, open) as the basket's requests take them. */
    val payload: BasketActionPayload
        get() = BasketActionPayload(info.actions.map { BasketActionItem(it.action, it.callback, info.quantity?.unit) })

    /** The cart's quantity of the product and the most it takes; a product without a maximum takes any quantity. */
    val quantityLimit: QuantityLimit?
        get() = info.quantity?.let {
            QuantityLimit(
                maxQuantity = it.maxQuantity ?: Float.MAX_VALUE,
                currentQuantity = it.units,
                unit = it.unit ?: GroceriesMeasurementUnits.UNIT.value,
                conversion = QuantityConversion(),
            )
        }

    /** The deal on the product: its [a] kind, [b] text and [c] amount. */
    class Badge(private val kind: String, private val text: String, private val amount: String) {
        fun a(): String = kind
        fun b(): String = text
        fun c(): String = amount
    }

    /** The notice under the title: [a] its tag, [b] its text, [c] whether the tag shows. */
    class Notice(private val tag: String, private val text: String, private val tagged: Boolean) {
        fun a(): String = tag
        fun b(): String = text
        fun c(): Boolean = tagged
    }

    /**
     * The product's price line: [a] the unit price, [b] the price, [c] the struck-through price, [d] the price's label,
     * [e] the quantity's unit and [f] the quantity.
     */
    class Price(
        private val unitPrice: UnitPrice,
        private val price: String?,
        private val oldPrice: String?,
        private val label: String?,
        private val unit: String,
        private val quantity: Float,
    ) {
        fun a(): UnitPrice = unitPrice
        fun b(): String? = price
        fun c(): String? = oldPrice
        fun d(): String? = label
        fun e(): String = unit
        fun f(): Float = quantity
    }

    /** The price of one unit: [a] its label, [b] the price and [c] the struck-through price. */
    class UnitPrice(private val label: String, private val price: String?, private val oldPrice: String?) {
        fun a(): String = label
        fun b(): String? = price
        fun c(): String? = oldPrice
    }

    /** The stock line of a product the shop can't supply: [a] its text, [b] whether the row is marked. */
    class Stock(private val text: String?, private val marked: Boolean) {
        fun a(): String? = text
        fun b(): Boolean = marked
    }
}

/** A product's quantity against the most the cart takes of it, in [unit], with the sub-unit [conversion]. */
data class QuantityLimit(
    val maxQuantity: Float,
    val currentQuantity: Float,
    val unit: String,
    val conversion: QuantityConversion,
)

/**
 * How a weighed quantity shows in a smaller [unit] ([factor] of them to one), below [threshold]; the default (no
 * sub-unit) never converts.
 */
data class QuantityConversion(
    val unit: String = "",
    val factor: Float = 1f,
    val threshold: Float = 0f,
)
