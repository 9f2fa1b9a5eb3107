package com.renretix.shopdetail

import android.content.Context
import android.content.SharedPreferences
import com.renretix.R
import com.renretix.checkout.tracking.CheckoutGtmHandler
import com.renretix.handlers.GoogleAnalyticsHandler
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler
import com.renretix.handlers.gtmtracking.gtmhandlers.ProfileGTMHandler
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.location.Country
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.shopdetail.tracking.ShopDetailTrackingHandler
import org.koin.java.KoinJavaComponent
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * The shop detail's and product page's access to the app's Context: its tracking calls (GTM,
 * Google Analytics and the shop detail's events), its preferences and its texts. The Hilt graph
 * builds it with no arguments (the app's Context then comes from the Koin graph).
 */
class ShopDetailContextWrapper(private val context: Context) {

    @Inject
    constructor() : this(KoinJavaComponent.get(Context::class.java))

    /** The country whose Google Analytics tracker [initializeGaTracker] makes. */
    private var country: Country? = null

    /** The app's default preferences. */
    val sharedPreferences: SharedPreferences
        get() = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun setCountry(country: Country) {
        this.country = country
    }

    /** Makes (once a country) the Google Analytics tracker of the country last set. */
    fun initializeGaTracker() {
        GoogleAnalyticsHandler.getInstance().getTrackerForCountry(context, country?.code.orEmpty())
    }

    fun trackFwfResult(fwfResult: FwfResult) {
        GenericEventsGTMHandler.getInstance().fwfEvent(fwfResult)
    }

    fun trackProductSearchClicked(shop: Shop) {
        CheckoutGtmHandler.getInstance().productSearchClicked(shop)
    }

    fun trackCartClicked(shop: Shop, productClickedSection: ProductClickedSection, isOrderPickup: Boolean) {
        CheckoutGtmHandler.getInstance().cartClicked(shop, productClickedSection, isOrderPickup)
    }

    fun tackProductChoiceOpened(
        shop: Shop?,
        menuProduct: MenuProduct?,
        origin: String?,
        productClickedSection: ProductClickedSection?,
        bannerId: String?,
    ) {
        ProfileGTMHandler.getInstance().productChoiceOpen(shop, menuProduct, origin, productClickedSection, bannerId)
    }

    fun tackProductChoiceFailed(shop: Shop?, menuProduct: MenuProduct?, errorType: String?, origin: String?) {
        ProfileGTMHandler.getInstance().productChoiceFailed(shop, menuProduct, errorType, origin)
    }

    /** A bookmark (favourite dish) added or removed on the product page. */
    fun trackBookmarkClick(shopId: Long, productId: Long, isBookmarked: Boolean) {
        ShopDetailTrackingHandler.trackBookmarkClick(shopId, productId, isBookmarked, isProductDetail = true)
    }

    /** The header's note: free delivery for orders from [maxShippingAmount] on. */
    fun getDescriptionForNoteDeliveryFree(currency: String, maxShippingAmount: Double): String =
        context.getString(R.string.shop_detail_free_delivery_note, currency, DecimalFormat("#,##0.##").format(maxShippingAmount))
}
