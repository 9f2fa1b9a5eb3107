package com.renretix.shoplist.businesslogic.entities.shoplist.content

import com.renretix.alchemist.core.component.data.Content

/**
 * The interface that defines the shop content.
 *
 * @property id the shop's id.
 * @property name the shop's name.
 * @property logo the shop's logo.
 * @property score the score rating the shop has.
 * @property businessType the type of business it is.
 * @property businessCategoryId the business category it belongs to.
 * @property discount the discount percentage if there is one.
 * @property deliveryTime the delivery time.
 * @property shippingAmount the cost of shipping.
 * @property shopperType the type of shopper fee the shop pays.
 * @property shippingInfo the shipping information.
 * @property channels the channels the shop belongs to.
 * @property favorite if the shop is marked as favorite by the user.
 * @property isNew if the shop is new.
 * @property isGoldVip if the shop is a gold vip one.
 * @property acceptsPreOrder if the shop accepts pre orders.
 */
interface ShopContent : Content {

    val id: Long
    val name: String
    val logo: String
    /**
     * Kept as a Double so fractional scores fit; this interface sets no range.
     */
    val score: Double
    val businessType: String
    val businessCategoryId: Int
    val discount: Int
    /**
     * Held as text rather than a number, so it must be parsed before any sorting or arithmetic.
     */
    val deliveryTime: String
    val shippingAmount: Int
    val shopperType: String
    val shippingInfo: String
    /**
     * Unlike the other properties here, this can be null, so callers must handle both null and an
     * empty list.
     */
    val channels: List<Int>?
    val favorite: Boolean
    val isNew: Boolean
    val isGoldVip: Boolean
    val acceptsPreOrder: Boolean
}
