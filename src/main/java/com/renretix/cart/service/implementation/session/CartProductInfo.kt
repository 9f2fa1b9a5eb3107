/*
 * Answers cart queries by reading two sources. The Session's cart supplies the GUID and the
 * product list. CheckoutStateRepository's cartResult and selectedShop supply the item presence,
 * the total quantity, the pickup prep time, the delivery range and the missing-product option.
 * Preorder times come from DeliveryTimeHelper. The donation and warning queries return fixed
 * values.
 */
package com.renretix.cart.service.implementation.session

import com.renretix.cart.service.adapter.MenuProductAdapter
import com.renretix.cart.service.contract.CartInfo
import com.renretix.cart.service.extension.productQuantity
import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper
import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.DeliveryDate
import com.renretix.models.models.shopping.product.MissingProductOption

class CartProductInfo(
    private val session: Session,
    private val menuProductAdapter: MenuProductAdapter,
    private val deliveryTimeHelper: DeliveryTimeHelper,
    private val checkoutStateRepository: CheckoutStateRepository,
) : CartInfo {
    /**
     * Gives an empty string when there is no cart or no clientGuid.
     */
    override fun cartGuid(): String = this.session.cart?.clientGuid.orEmpty()

    override fun cartHasDonationProduct(): Boolean = false

    /**
     * Gives false when cartResult or its items are null, as well as when the list is empty.
     */
    override fun cartHasProducts(): Boolean =
        checkoutStateRepository.cartResult?.items?.isNotEmpty() ?: false

    /**
     * Converts each session product through the adapter, in cart order; gives an empty list when
     * there is no cart.
     */
    override fun cartItemProducts(): List<CartItemData> {
        return this.session.cart?.products.orEmpty().map {
            this.menuProductAdapter.transformToCartDataItem(it)
        }
    }

    /**
     * Builds "<minMinutes> min", for example 20 gives "20 min". A null deliveryTime or minMinutes
     * is appended as the text "null".
     */
    override fun cartPickUpPrepTime(): String = buildString {
        append(checkoutStateRepository.cartResult?.deliveryTime?.minMinutes)
        append(' ')
        append(MIN_VALUE)
    }

    override fun cartPreorderTimes(): List<DeliveryDate>? = deliveryTimeHelper.timeList

    override fun cartProductWarning(): String? = String.empty()

    override fun cartTotalProductQuantity(): Int =
        checkoutStateRepository.cartResult?.productQuantity() ?: 0

    /**
     * Turns the shop's range text into "min - max min". For example, "Entre 30 y 45" becomes
     * "Entre 30 - 45", then "Entre30-45", then "30-45", then 30 to 45, giving "30 - 45 min". If
     * parsing fails, the exception is swallowed and the original text, or an empty string, is
     * returned.
     */
    override fun deliveryTime(): String {
        var date = checkoutStateRepository.selectedShop?.deliveryTime ?: String.empty()
        try {
            val getDateLimits = date.replace("'", "")
                .replace("y", "-")
                .replace(" ", "")
                .replace("Entre", "")
                .split("-")
                .run {
                    this[0].toInt() to this[1].toInt()
                }
            val (min, max) = getDateLimits
            date = "$min - $max $MIN_VALUE"

        } catch (ex: Exception) {
        }
        return date
    }

    override fun missingProductOption(): MissingProductOption? =
        checkoutStateRepository.cartResult?.missingProductOption

    /**
     * Unit suffix shared by the prep-time and delivery-range strings.
     */
    private val MIN_VALUE = "min"
}
