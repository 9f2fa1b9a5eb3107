/*
 * Builds the state for the see-order button on the shop detail screen.
 * getSeeOrderButtonAnimatorInformation asks CartManager for cart info. Inside that callback it
 * merges the product count with the food amount and free-shipping discount from
 * CheckoutStateRepository and the brand campaign from the cost info, then passes the result to the
 * caller's success lambda. The button text fills a string resource with the location currency and
 * the amount formatted by df.
 */
package com.renretix.shopdetail

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.renretix.R
import com.renretix.cart.service.CartManager
import com.renretix.cart.service.contract.CartCostInfo
import com.renretix.cart.service.contract.CartInfo
import com.renretix.cart.service.repository.models.ncr.BrandCampaign
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import java.text.DecimalFormat

@StabilityInferred(parameters = 0)
class ShopDetailHelper(
    private val context: Context,
    private val cartManager: CartManager,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val locationDataRepository: LocationDataRepository,
) {
    /**
     * Only the four constructor values take part in equals, hashCode, toString and copy. The two
     * body vars are ignored by these, so a copy starts them at their initial values again.
     */
    data class ButtonSeeOrderInformation(
        val text: String?,
        val show: Boolean,
        val totalAmount: Double,
        val quantityProduct: Int? = 0,
    ) {
        var freeDeliveryFeeProductAdded = false
        var brandCampaign: BrandCampaign = BrandCampaign.NotChange
    }

    /**
     * Keeps at most two decimals and drops trailing zeros: 12.0 becomes 12, 12.5 stays 12.5, and
     * 3.456 becomes 3.46. Separators follow the default locale.
     */
    val df = DecimalFormat("#.##")

    /**
     * To get the text for the See Order ButtonAnimator
     * @param total amount shown on the button
     * @return text for seeOrder button
     */
    private fun getTextForButtonSeeOrderAnimator(total: Double): String {
        return String.format(
            context.resources.getString(R.string.go_to_cart_button_detail),
            locationDataRepository.currency,
            df.format(total),
        )
    }

    fun getSeeOrderButtonAnimatorInformation(success: (ButtonSeeOrderInformation) -> Unit) {
        cartManager.getCartInfo { cartInfo: CartInfo?, cartCostInfo: CartCostInfo? ->
            val total = checkoutStateRepository.cartResult?.foodItemsAmount ?: 0.0
            val seeOrderText = getTextForButtonSeeOrderAnimator(total)
            // A null cartInfo counts as zero products, which leaves show false.
            val amountProducts = cartInfo?.cartTotalProductQuantity() ?: 0
            val seeOrderButtonInformation =
                ButtonSeeOrderInformation(
                    seeOrderText,
                    amountProducts > 0,
                    total,
                    amountProducts,
                )

            // a free shipping discount in the brand campaign marks the free delivery fee as reached
            val discountsList =
                checkoutStateRepository.cartResult
                    ?.brandCampaignInformation?.discountsList?.find { it == "freeShippingFee" }
            seeOrderButtonInformation.freeDeliveryFeeProductAdded = (discountsList != null)

            val brandCampaign = cartCostInfo?.brandedCampaign ?: BrandCampaign.NotChange
            seeOrderButtonInformation.brandCampaign = brandCampaign
            success.invoke(seeOrderButtonInformation)
        }
    }
}
