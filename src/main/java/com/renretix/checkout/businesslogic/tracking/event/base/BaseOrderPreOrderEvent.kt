/*
 * Implements the order/pre-order adders shared by the loaded, selected and failed events. Each
 * adder writes one value under its CheckoutTrackingEnum key and returns this, so calls chain until
 * send.
 */
package com.renretix.checkout.businesslogic.tracking.event.base

import com.renretix.checkout.businesslogic.tracking.PreOrderOptions
import com.renretix.checkout.businesslogic.tracking.enums.CheckoutTrackingEnum
import com.renretix.checkout.businesslogic.tracking.utils.TrackingCheckoutHelper
import com.renretix.commons.util.extensions.toIso8601Date
import com.renretix.models.extensions.empty
import java.util.Date

abstract class BaseOrderPreOrderEvent(name: String) : BaseCheckoutEvent(name), IOrderPreOrderEvent {
    override fun addBusinessType(businessType: String): IOrderPreOrderEvent {
        addProperties(CheckoutTrackingEnum.BUSINESS_TYPE.value, businessType)
        return this
    }

    override fun addCartValue(value: Double): IOrderPreOrderEvent {
        addProperties(CheckoutTrackingEnum.CART_VALUE.value, value)
        return this
    }

    override fun addCurrencyCode(currency: String): IOrderPreOrderEvent {
        addProperties(CheckoutTrackingEnum.CURRENCY_CODE.value, currency)
        return this
    }

    override fun addLocalTimestamp(date: Date): IOrderPreOrderEvent {
        // The Date is converted with toIso8601Date before it is stored, so the property holds that
        // converted value and not the Date object.
        addProperties(CheckoutTrackingEnum.LOCAL_TIMESTAMP.value, date.toIso8601Date())
        return this
    }

    override fun addPreOrderDetail(
        from: Date,
        to: Date?,
        isPreorderOrAsap: Boolean
    ): IOrderPreOrderEvent {
        // The dates are formatted only when isPreorderOrAsap is true; otherwise from and to are
        // ignored and String.empty() is stored, so the key is still recorded.
        val value = if (isPreorderOrAsap) TrackingCheckoutHelper.getTimeTrackingString(from, to) else String.empty()
        addProperties(
            CheckoutTrackingEnum.ORDER_PREORDER_DETAIL.value,
            value
        )
        return this
    }

    override fun addPreOrderOptions(preOrderOptions: List<PreOrderOptions>): IOrderPreOrderEvent {
        val value = CheckoutTrackingEnum.ORDER_PRE_ORDER_OPTIONS.value
        // Each option becomes a space-padded "time, available" piece, and the pieces are joined
        // with "|". For example, time strings A and B with available values x and y give " A, x |
        // B, y ".
        val options = preOrderOptions.map {
            with(it) {
                " ${TrackingCheckoutHelper.getTimeTrackingString(
                    date.getFrom(),
                    date.getTo()
                )}, $available "
            }
        }.joinToString("|")
        // The key is recorded even for an empty list.
        addProperties(value, options)
        return this
    }

    override fun addShopId(shopId: Long): IOrderPreOrderEvent {
        addProperties(CheckoutTrackingEnum.SHOP_ID.value, shopId)
        return this
    }

    /**
     * Records the flag under the pre-order key and returns this like the other adders; the
     * interface default passes true.
     */
    override fun isPreOrder(preOrder: Boolean): IOrderPreOrderEvent {
        addProperties(CheckoutTrackingEnum.ORDER_PREORDER.value, preOrder)
        return this
    }
}
