/*
 * Abstract Android card that shows one shop: setData pushes the shop's name, image, delivery time,
 * cost, badge and favourite state into abstract setters that each card variant implements.
 * Subclasses call the shared helpers from those setters: initFavoriteImage wires a toggling
 * favourite icon, loadImage fills a logo from a URL, and setBadgeText turns the open and new flags
 * into a badge or hides it. The favourite state lives in one field that every click flips. The
 * callback from setOnFavourite is read only when a click happens, so it may be set after the data.
 */
package com.renretix.home.ui.component.shopcategory.shopcard

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.renretix.baseui.extensions.load
import com.renretix.baseui.imageloader.implementations.ImageLoader
import com.renretix.baseui.models.ImageResource
import com.renretix.home.R
import com.renretix.home.extension.configureVisibility
import com.renretix.home.ui.vo.ShopVO

abstract class ShopBaseCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Current favourite state; initFavoriteImage seeds it and each icon tap toggles it.
     */
    private var isFavourite = false
    /**
     * Does nothing until setOnFavourite replaces it, so taps before that only change the icon.
     */
    private var onFavourite: (Long, Boolean) -> Unit = { _, _ -> }

    abstract val layoutParam: ViewGroup.LayoutParams?

    abstract fun setHeader(shopName: String, image: ImageResource?)

    abstract fun setDeliveryTime(deliveryTime: String)

    abstract fun setDeliveryCost(cost: Double, currency: String, isPercentage: Boolean)

    abstract fun setBadge(text: String, @ColorRes color: Int)

    abstract fun setBadge(isOpen: Boolean, willOpenLater: Boolean, isClosedForDemand: Boolean, nextHour: String, isNew: Boolean)

    abstract fun hideBadge()

    abstract fun setAlphaLogo(alpha: Float)

    abstract fun setFavourite(shopId: Long, isFavourite: Boolean = false, isLogged: Boolean = false)

    init {
        // Starts at full parent width with the height wrapping the content; callers may replace it
        // later.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setFavourite(imageView: AppCompatImageView, isFavorite: Boolean) {
        imageView.setImageResource(getFavoriteIcon(isFavorite))
    }

    @DrawableRes
    internal fun getFavoriteIcon(isFavorite: Boolean): Int {
        return if (isFavorite) {
            R.drawable.ic_favorite_yes
        } else {
            R.drawable.ic_favorite_no
        }
    }

    fun initFavoriteImage(imageView: AppCompatImageView, isLogged: Boolean, isFavourite: Boolean, shopId: Long) {
        imageView.configureVisibility(isLogged)
        this.isFavourite = isFavourite
        imageView.setOnClickListener {
            // Flips first so the icon and the callback both get the new state, e.g. false becomes
            // true, the icon switches to ic_favorite_yes, then onFavourite(shopId, true) runs.
            this@ShopBaseCardView.isFavourite = !this@ShopBaseCardView.isFavourite
            setFavourite(imageView, this@ShopBaseCardView.isFavourite)
            onFavourite.invoke(shopId, this@ShopBaseCardView.isFavourite)
        }
        // Shows the starting state without waiting for a tap.
        setFavourite(imageView, isFavourite)
    }

    fun loadImage(logo: ImageView, image: ImageResource) {
        logo.load(image.url, ImageLoader(logo)) {
            // The placeholder shows while loading, and the error resource replaces it if the load
            // fails.
            placeholder(image.placeholder)
            withCrossFade()
            onSuccess { drawable ->
                logo.setImageDrawable(drawable)
            }
            onError {
                logo.setImageResource(image.error)
            }
        }
    }

    internal fun setBadgeText(isOpen: Boolean, isClosedForDemand: Boolean, willOpenLater: Boolean, nextHour: String, isNew: Boolean) {
        // Closed states win over the new badge: no-delivery first, then opens-later, then plain
        // closed; an open shop shows the new badge in blue or no badge at all.
        if (!isOpen) {
            when {
                isClosedForDemand -> {
                    setBadge(resources.getString(R.string.text_no_delivery_momentarily_short), R.color.orange)
                }
                willOpenLater -> {
                    // nextHour is split at T and then at colons, so a value ending in T09:30:00
                    // passes 09 and 30 as hour and minute.
                    setBadge(context.getString(R.string.text_opens_later, nextHour.split("T")[1].split(":")[0], nextHour.split("T")[1].split(":")[1]), R.color.orange)
                }
                else -> {
                    // Only the plain closed case dims the logo.
                    setAlphaLogo(0.4f)
                    setBadge(context.getString(R.string.text_my_orders_closed), R.color.error)
                }
            }
        } else if (isNew == true) {
            // Lowercases and then capitalizes the text, e.g. NEW becomes New.
            setBadge(resources.getText(R.string.text_restaurant_item_new).toString().lowercase().capitalize(), R.color.blue)
        } else {
            hideBadge()
        }
    }

    fun setData(shop: ShopVO) {
        setHeader(shop.name, shop.image)

        setDeliveryTime(shop.deliveryTime)

        setDeliveryCost(shop.shippingAmount, shop.currency, shop.isPercentage)

        setBadge(shop.isOpen, shop.willOpenLater, shop.isClosedForDemand, shop.nextHour, shop.isNew)
        setFavourite(shop.id, shop.isFavorite, shop.isLogged)
    }

    fun setOnFavourite(onFavorite: (Long, Boolean) -> Unit) {
        this.onFavourite = onFavorite
    }
}
