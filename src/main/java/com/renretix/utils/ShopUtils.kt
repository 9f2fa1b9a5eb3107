package com.renretix.utils

import android.app.Application
import androidx.annotation.StringRes
import com.renretix.R
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.model.utils.CountryEnum
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isRestaurant
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.shop.getMainCategory
import com.renretix.models.utils.PizzaPizzaHelper
import com.renretix.servicecore.internal.providers.ImageUrlProvider

/**
 * Shop helpers shared by the screens that show or pay at a shop: logo URLs, the closed and
 * discount texts, the categories sent to tracking, and the payment rules (auth and capture,
 * credit card only) that depend on the session.
 */
class ShopUtils(
    private val application: Application? = null,
) : PeyaKoinComponent {

    private val currentSession: Session by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    private val imageUrlProvider: ImageUrlProvider by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    fun getSession(): Session = currentSession

    /** The full URL of a shop logo; an empty string when the shop has none. */
    fun getLogoImageUrl(logo: String?): String =
        if (logo.isNullOrEmpty()) String.empty() else imageUrlProvider.getS3BaseUrlImage() + logo

    /** Both the session and the shop must allow auth and capture; a null shop doesn't. */
    fun isAuthAndCapture(shop: Shop?): Boolean =
        shop != null && currentSession.isAuthAndCaptureEnable() && shop.isAuthAndCaptureEnabled

    /** Chile takes only credit cards online, and so does any auth-and-capture shop. */
    fun onlyCreditCardAccepted(shop: Shop?): Boolean =
        CountryEnum.CHILE.code == currentSession.selectedCountry?.code || isAuthAndCapture(shop)

    @StringRes
    fun getShopClosedText(shop: Shop?): Int =
        if (shop?.isRestaurant() == true) R.string.profile_closed_restaurant else R.string.default_shop_closed_text

    /** The tag text, with a %s for the formatted discount. */
    @StringRes
    fun getDiscountTag(shop: Shop?): Int = R.string.text_tag_discount

    /** The shop's first category in its own order, sent as the main cuisine of tracked events. */
    fun getMainCategory(shop: Shop?): String = shop?.getMainCategory().orEmpty()

    /** The shop's top categories, comma separated, sent with tracked events. */
    fun getShopMainCategories(shop: Shop?): String = shop?.topCategories.orEmpty()

    /**
     * The order notes naming the promotions applied to [menuProducts]; only the promotion shop
     * gets them, every other shop gets an empty text.
     */
    fun orderNotes(shop: Shop?, menuProducts: ArrayList<MenuProduct>): String {
        val helper = PizzaPizzaHelper.getPizzaPizzaHelper()
        if (shop == null || !helper.isPizzaPizza(shop)) return String.empty()
        val promotions = menuProducts.mapNotNull { product -> product.promo?.takeIf { it.isNotBlank() } }.distinct()
        return if (promotions.isEmpty()) String.empty() else PROMOTION_NOTES_PREFIX + promotions.joinToString(", ")
    }

    private companion object {
        const val PROMOTION_NOTES_PREFIX = "Promociones: "
    }
}
