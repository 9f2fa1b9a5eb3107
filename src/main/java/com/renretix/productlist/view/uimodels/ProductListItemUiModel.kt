/*
 * Holds one product row for the list, with its prices, discount data, shop, delivery time and a
 * payload of any type, and builds the price strings shown for it. Rows are compared by data-class
 * equality, which covers every constructor field but not the mutable tags.
 */
package com.renretix.productlist.view.uimodels

import com.renretix.baseui.models.ImageResource
import com.renretix.commons.util.extensions.toFormatted

data class ProductListItemUiModel<T>(
    val id: Long,
    val shopId: Long,
    val name: String,
    val businessType: String,
    val imageResource: ImageResource,
    val price: Double,
    val currency: String,
    val priceWithDiscount: Double,
    val mostRequested: Boolean,
    val discount: Int,
    private val applyDiscount: Boolean,
    val shopName: String,
    val deliveryTime: DeliveryTimeUiModel,
    val data: T
) : BaseItemUiModel(id, shopId) {
    var tags: List<TagUiModel> = emptyList()

    /**
     * A discount shows only when it is enabled and both the discount and the discounted price are
     * positive; for example, a discount of 10 with priceWithDiscount 0 gives false.
     */
    fun applyDiscount(): Boolean = applyDiscount && discount > 0 && priceWithDiscount > 0

    fun priceStr() =
        "$currency${(if (priceWithDiscount > 0) priceWithDiscount else price).toFormatted("##.##")}"

    /**
     * Without a discounted price, this returns the currency followed by a plain 0 rather than a
     * formatted price.
     */
    fun oldPriceStr() =
        "$currency${if (priceWithDiscount > 0) price.toFormatted("##.##") else 0}"

    override fun isProduct() = true

    override fun areContentsTheSame(newItem: BaseItemUiModel): Boolean {
        return if (newItem is ProductListItemUiModel<*>) {
            this == newItem
        } else {
            false
        }
    }
}
