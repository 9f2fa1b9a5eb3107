/*
 * Fills the cart and shop properties of voucher tracking events during checkout, reading the
 * checkout and payment repositories at the moment of the call. addCartProperties writes the
 * quantity, discounted value, subtotal, discount types and a coarse payment category into the
 * caller's map, and addShopProperties writes the shop id and name. Missing state is written as the
 * not-set marker rather than leaving a key out.
 */
package com.renretix.vouchers.domain.tracking

import android.text.TextUtils
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.orNoSet
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.stamps.Stamp
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.results.GetCartResult

class CheckoutVouchersTracking(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val paymentStateRepository: PaymentStateRepository
) : VouchersTracking() {

    override fun addCartProperties(properties: HashMap<String, Any>) {
        // Counts units, not lines: items with quantities 2 and 3 give 5, and a missing cart or
        // item list gives 0.
        properties[TAG_CART_QUANTITY] = countCartProducts(checkoutStateRepository.getCartResult())
        properties[TAG_CART_VALUE] =
            checkoutStateRepository.getCartResult()?.let {
                // The value is the food subtotal minus the voucher discount, so 500 minus 50 gives
                // 450; a missing cart or subtotal falls back to the not-set marker.
                it.foodItemsAmount?.minus(checkoutStateRepository.getVoucherDiscount()) ?: NOT_SET
            } ?: NOT_SET
        properties[TAG_CART_SUBTOTAL] = checkoutStateRepository.getCartResult()?.foodItemsAmount ?: NOT_SET
        properties[TAG_DISCOUNT_TYPE] = getDiscountTypes()
        properties[TAG_PAYMENT_SELECTED] = resolvePaymentMethod(paymentStateRepository.getPaymentState().selectedPaymentMethod)
    }

    override fun addShopProperties(properties: HashMap<String, Any>) {
        properties[TAG_SHOP_ID] = checkoutStateRepository.shopId ?: NOT_SET
        properties[TAG_SHOP_NAME] = checkoutStateRepository.selectedShop?.name.orNoSet()
    }

    private fun countCartProducts(cart: GetCartResult?): Int {
        return cart?.items?.sumBy { it.quantity } ?: 0
    }

    private fun getDiscountTypes(): String {
        var result = String.empty()

        val array = mutableListOf<String>()
        // Discount types are collected only while a shop is selected, so with no shop the result
        // is the not-set text even when a voucher code exists.
        checkoutStateRepository.selectedShop?.let {
            checkoutStateRepository.selectedVoucherCode?.let {
                array.add(DISCOUNT_TYPE_VOUCHER)
            }
            if (checkoutStateRepository.selectedShop?.discount != 0) {
                array.add(DISCOUNT_TYPE_PROMOTIONAL)
            }

            checkoutStateRepository.selectedShop?.stamps?.let {
                if (isFreeStamp(it)) array.add(
                    DISCOUNT_TYPE_STAMP
                )
            }
        }

        // Types are joined in the fixed order voucher, promotional, stamps, for example
        // "voucher,stamps".
        result = if (array.isEmpty()) "(not set)" else TextUtils.join(",", array)

        return result
    }

    private fun isFreeStamp(stamp: Stamp): Boolean {
        // The stamp counts only when has exceeds needed: 5 of 4 is true, and 4 of 4 is false.
        return stamp.has > stamp.needed
    }

    private fun resolvePaymentMethod(paymentMethod: PaymentMethod?): String {
        // Only the Spanish description is checked, case-sensitively. Any text containing "online"
        // maps to online, any other text maps to on_delivery, and a missing method maps to the
        // not-set marker.
        val descriptionES = paymentMethod?.descriptionES ?: return NOT_SET
        return if (descriptionES.contains(PAYMENT_METHOD_ONLINE)) {
            PAYMENT_METHOD_ONLINE
        } else {
            PAYMENT_METHOD_ON_DELIVERY
        }
    }

    companion object {
        const val DISCOUNT_TYPE_VOUCHER = "voucher"
        const val DISCOUNT_TYPE_PROMOTIONAL = "promotional"
        const val DISCOUNT_TYPE_STAMP = "stamps"
        const val PAYMENT_METHOD_ON_DELIVERY = "on_delivery"
        const val PAYMENT_METHOD_ONLINE = "online"
    }

    override lateinit var origin: String
}
