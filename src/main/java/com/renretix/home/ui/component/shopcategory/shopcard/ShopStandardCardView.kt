/*
 * Shows the full-size shop card by inflating its layout into itself and mapping every
 * ShopBaseCardView setter onto a bound child view or an inherited helper such as loadImage,
 * setBadgeText or initFavoriteImage. Nothing is cached in the class, so each call overwrites what
 * the previous one drew. Both setBadge overloads write to the same badge view.
 */
package com.renretix.home.ui.component.shopcategory.shopcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.ColorRes

import com.renretix.baseui.models.ImageResource
import com.renretix.home.databinding.ItemDefaultCardShopBinding
import com.renretix.home.extension.hide
import com.renretix.home.extension.setTextWithColor
import com.renretix.home.extension.show

internal class ShopStandardCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShopBaseCardView(context, attrs, defStyleAttr) {

    /**
     * Created during construction, so every setter can use the child views as soon as the card
     * exists.
     */
    private val _binding = ItemDefaultCardShopBinding.inflate(LayoutInflater.from(context), this, true)

    init {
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

    override fun setBadge(isOpen: Boolean, willOpenLater: Boolean, isClosedForDemand: Boolean, nextHour: String, isNew: Boolean) {
        // As in the small card, isClosedForDemand is passed ahead of willOpenLater when
        // forwarding.
        setBadgeText(isOpen, isClosedForDemand, willOpenLater, nextHour, isNew)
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
        // The name is written even when image is null, and in that case the previous logo stays.
        _binding.name.text = shopName

        image?.let { loadImage(_binding.logo, it) }
    }

    override fun setBadge(text: String, @ColorRes color: Int) {
        _binding.badge.setTextWithColor(text, color)
        _binding.badge.show()
    }
}
