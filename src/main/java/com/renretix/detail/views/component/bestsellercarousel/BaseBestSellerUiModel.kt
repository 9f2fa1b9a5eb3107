/*
 * Holds the fields a best-seller carousel card shows and serves them through the SwimLaneProduct
 * getters, turning the numeric prices into text that starts with the currency symbol. Subclasses
 * fix the type O of the source object kept in originalData.
 */
package com.renretix.detail.views.component.bestsellercarousel

import com.renretix.baseui.components.adapters.renderer.RendererViewModel
import com.renretix.baseui.views.carousel.SwimLaneProduct
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.models.extensions.empty

private const val DECIMAL_FORMAT = "#.##"

abstract class BaseBestSellerUiModel<O> : RendererViewModel(), SwimLaneProduct {
    var originalData: O? = null
    var position: Int = 0
    var id: Long = 0
    var shopId: Long = 0
    var price: Double = 0.0
    var oldPrice: Double = 0.0
    var currencySymbol: String = String.empty()
    var image: String = String.empty()
    var name: String = String.empty()
    var shopName: String = String.empty()
    var discountTag: String = String.empty()
    var promotion: String = String.empty()
    var hidePrice: Boolean = false
    var hasFreeDeliveryFee: Boolean = false
    var hasDiscount: Boolean = false
    var hasNcrDiscount: Boolean = false
    var hasNcrBeforePrice: Boolean = false

    override fun name(): String = name
    override fun price(): String = formatPrice(price)
    override fun discount(): String = discountTag
    override fun promotion(): Boolean = false
    /**
     * A zero or negative old price gives an empty string, so there is no previous price to show;
     * for example, 0.0 yields "" and 12.5 is formatted like the current price.
     */
    override fun oldPrice(): String = if (oldPrice > 0) formatPrice(oldPrice) else String.empty()

    /**
     * The symbol goes straight before the number, with no space between them.
     */
    private fun formatPrice(value: Double): String = "$currencySymbol${value.toFormatted(DECIMAL_FORMAT)}"
}
