package com.renretix.handlers

import android.content.Context
import com.appboy.Appboy
import com.appboy.AppboyUser
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.models.location.Address
import com.renretix.models.models.profile.User
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct

/**
 * Sends the legacy screens' user attributes and events to Appboy: who the user is once they sign
 * in or register, their status, last delivery address and location, the last shop and product they
 * looked at, the favourites and basket events. Callers check first that the app uses Appboy.
 */
object AppboyEventHandler {

    private const val USER_ID = "appboy_user_id"
    private const val IS_PREUSER = "app_pre_appboy_user"
    private const val OPT_IN_NOTIFICATIONS = "app_optin_novedades_y_promociones"
    private const val USER_STATUS = "app_user_status"
    private const val USER_DELIVERY_ADDRESS = "app_user_delivery_address"
    private const val LAST_VIEWED_RESTAURANT = "app_last_viewed_restaurant"
    private const val LAST_VIEWED_RESTAURANT_ID = "app_last_viewed_restaurant_id"
    private const val LAST_VIEWED_PRODUCT = "app_last_viewed_product"
    private const val LAST_VIEWED_PRODUCT_ID = "app_last_viewed_product_id"
    private const val ABANDONED_CART_PRODUCT = "app_abandoned_cart_product"
    private const val ABANDONED_CART_PRODUCT_ID = "app_abandoned_cart_product_id"
    private const val FAVORITED_RESTO = "app_favorited_resto"
    private const val UNFAVORITED_RESTO = "app_unfavorited_resto"
    private const val ADD_TO_BASKET = "app_add_to_basket"
    private const val REGISTERED = "app_registered"

    private fun appboy(context: Context? = null): Appboy =
        Appboy.getInstance(context ?: PeyaKoinJavaComponent.get(Context::class.java))

    private fun currentUser(context: Context? = null): AppboyUser? = appboy(context).currentUser

    /** Identifies the signed-in user and their profile; [preAppboyUser] marks users from before Appboy. */
    @JvmStatic
    fun setLoginAppboyParams(user: User, preAppboyUser: Boolean) {
        val appboy = appboy()
        appboy.changeUser(user.id?.toString())
        appboy.currentUser?.run {
            setFirstName(user.name)
            setEmail(user.email)
            setPhoneNumber(user.mobile)
            user.id?.let { setCustomUserAttribute(USER_ID, it) }
            if (preAppboyUser) setCustomUserAttribute(IS_PREUSER, true)
            setCustomUserAttribute(OPT_IN_NOTIFICATIONS, true)
        }
    }

    @JvmStatic
    fun setRegisterAppboyUser(context: Context, userId: String) {
        val appboy = appboy(context)
        appboy.changeUser(userId)
        appboy.currentUser?.setCustomUserAttribute(USER_ID, userId)
        appboy.logCustomEvent(REGISTERED)
    }

    @JvmStatic
    fun setAppOptinNovedadesYPromociones(optIn: Boolean) {
        currentUser()?.setCustomUserAttribute(OPT_IN_NOTIFICATIONS, optIn)
    }

    /** The user's status: a prospect until their first order, then a customer. */
    @JvmStatic
    fun appUserStatus(context: Context, status: String) {
        currentUser(context)?.setCustomUserAttribute(USER_STATUS, status)
    }

    /** The first of the user's saved addresses. */
    @JvmStatic
    fun appUserDeliveryAddress(addresses: List<Address>?) {
        val address = addresses?.firstOrNull() ?: return
        currentUser()?.setCustomUserAttribute(USER_DELIVERY_ADDRESS, listOfNotNull(address.street, address.cityName).joinToString(", "))
    }

    @JvmStatic
    fun setLastKnownLocation(latitude: Double, longitude: Double) {
        currentUser()?.setLastKnownLocation(latitude, longitude, null, null)
    }

    @JvmStatic
    fun appLastViewedRestaurant(shop: Shop) = appLastViewedRestaurant(null, shop)

    @JvmStatic
    fun appLastViewedRestaurant(context: Context?, shop: Shop) {
        currentUser(context)?.run {
            setCustomUserAttribute(LAST_VIEWED_RESTAURANT, shop.name.orEmpty())
            setCustomUserAttribute(LAST_VIEWED_RESTAURANT_ID, shop.id)
        }
    }

    @JvmStatic
    fun appLastViewedProduct(product: MenuProduct) {
        currentUser()?.run {
            setCustomUserAttribute(LAST_VIEWED_PRODUCT, product.name.orEmpty())
            setCustomUserAttribute(LAST_VIEWED_PRODUCT_ID, product.id)
        }
    }

    /** The most expensive product the user has put in a basket they have not ordered yet. */
    @JvmStatic
    fun appAbandonedCart(product: MenuProduct) {
        currentUser()?.run {
            setCustomUserAttribute(ABANDONED_CART_PRODUCT, product.name.orEmpty())
            setCustomUserAttribute(ABANDONED_CART_PRODUCT_ID, product.id)
        }
    }

    @JvmStatic
    fun eventFavoritedResto(isFavorite: Boolean, shop: Shop) {
        appboy().logCustomEvent(if (isFavorite) FAVORITED_RESTO else UNFAVORITED_RESTO)
        currentUser()?.setCustomUserAttribute(LAST_VIEWED_RESTAURANT_ID, shop.id)
    }

    @JvmStatic
    fun logAppAddToBasket() {
        appboy().logCustomEvent(ADD_TO_BASKET)
    }
}
