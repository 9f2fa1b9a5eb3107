/*
 * Shows a compact shop card by inflating its own layout into itself and routing each
 * ShopBaseCardView setter to a bound child view or to an inherited helper. Callers drive it only
 * through these overrides, which take effect at once and keep no state of their own. Unlike the
 * standard card, it does not display the shop name.
 */
package com.renretix.home.ui.component.shopcategory.shopcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import com.renretix.baseui.models.ImageResource
import com.renretix.home.databinding.ItemSmallCardShopBinding
import com.renretix.home.extension.hide
import com.renretix.home.extension.setTextWithColor
import com.renretix.home.extension.show

internal class ShopSmallCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShopBaseCardView(context, attrs, defStyleAttr) {

    private val _binding = ItemSmallCardShopBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Sets full width and content height; a parent that adds this view with its own params
        // replaces these.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override val layoutParam: ViewGroup.LayoutParams?
        get() = layoutParams

    override fun hideBadge() {
        with(_binding) {
            badge.hide()
        }
    }

    override fun setAlphaLogo(alpha: Float) {
        _binding.logo.setAlpha(alpha)
    }

    override fun setBadge(text: String, color: Int) {
        with(_binding) {
            badge.setTextWithColor(text, color)
            badge.show()
        }
    }

    override fun setDeliveryCost(cost: Double, currency: String, isPercentage: Boolean) {
        with(_binding.deliveryCost) {
            setDeliveryCostInfo(cost, isPercentage, currency)
        }
    }

    override fun setDeliveryTime(deliveryTime: String) {
        with(_binding.deliveryTime) {
            setDeliveryTimeInfo(deliveryTime)
        }
    }

    override fun setFavourite(shopId: Long, isFavourite: Boolean, isLogged: Boolean) {
        initFavoriteImage(_binding.favourite, isLogged, isFavourite, shopId)
    }

    override fun setHeader(shopName: String, image: ImageResource?) {
        // shopName is unused here, and a null image leaves whatever logo was loaded before.
        image?.let { loadImage(_binding.logo, it) }
    }

    override fun setBadge(isOpen: Boolean, willOpenLater: Boolean, isClosedForDemand: Boolean, nextHour: String, isNew: Boolean) {
        // The call lists isClosedForDemand before willOpenLater, the reverse of this method's
        // parameter order.
        setBadgeText(isOpen, isClosedForDemand, willOpenLater, nextHour, isNew)
    }
}
