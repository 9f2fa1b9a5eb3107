package com.renretix.shopdetail

import android.content.Context
import android.content.SharedPreferences
import com.renretix.R
import com.renretix.checkout.tracking.CheckoutGtmHandler
import com.renretix.handlers.GoogleAnalyticsHandler
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler
import com.renretix.gtmtracking.favorites.FavoritesTracker
import com.renretix.handlers.gtmtracking.gtmhandlers.ProfileGTMHandler
import com.renretix.listadapters.items.RestaurantMenuItem
import com.renretix.models.models.Session
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.shopdetail.navigationsection.NavigationSection
import com.renretix.shopdetail.tracking.ProductClickedEvent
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

    /** A flag's result (nothing without one). */
    fun trackFwfResult(fwfResult: FwfResult?) {
        fwfResult ?: return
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

    /** The note on free delivery when some products also carry free delivery. */
    fun getDescriptionForProductWithFreeDeliveryFree(currency: String, maxShippingAmount: Double): String =
        context.getString(R.string.shop_detail_free_delivery_products_note, currency, DecimalFormat("#,##0.##").format(maxShippingAmount))

    /** The menu screen shown: a screen view while its menu is visible. */
    fun trackMenuOnStart(session: Session, menuVisible: Boolean) {
        if (menuVisible) {
            GoogleAnalyticsHandler.getInstance().trackScreenName(context, session, MENU_SCREEN_NAME)
        }
    }

    fun trackShopDetailsTabClicked(shopId: Long, tabName: String, businessType: String?) {
        ProfileGTMHandler.getInstance().trackShopDetailsTabClicked(shopId, tabName, businessType)
    }

    fun trackSectionsListExpanded(
        shopId: Long,
        businessType: String?,
        listedInfo: String,
        sectionsQuantity: Int,
        sectionsQuantityShown: Int,
        expandsQuantity: Int,
    ) {
        ProfileGTMHandler.getInstance()
            .trackSectionsListExpanded(shopId, businessType, listedInfo, sectionsQuantity, sectionsQuantityShown, expandsQuantity)
    }

    fun trackSectionsListShown(shopId: Long, businessType: String?, listedInfo: String, sectionsQuantity: Int, sectionsQuantityShown: Int) {
        ProfileGTMHandler.getInstance().trackSectionsListShown(shopId, businessType, listedInfo, sectionsQuantity, sectionsQuantityShown)
    }

    fun trackShopDetailsExpandedPaging(
        shop: Shop,
        clickFrom: ProductClickedSection,
        search: String,
        paginationPageStart: Int,
        paginationPageEnd: Int,
        paginationPageQuantity: Int,
        expandsQuantity: Int,
    ) {
        ProfileGTMHandler.getInstance().trackShopDetailsExpandedPaging(
            shop, clickFrom, search, paginationPageStart, paginationPageEnd, paginationPageQuantity, expandsQuantity,
        )
    }

    fun trackShelvesLoaded(session: Session, shop: Shop, shelves: List<*>) {
        ProfileGTMHandler.getInstance().shelvesLoaded(session, shop, shelves.filterNotNull())
    }

    /** A product clicked on the menu; an event without a product sends nothing. */
    fun trackProductClicked(event: ProductClickedEvent) {
        val product = event.menuProduct ?: return
        ProfileGTMHandler.getInstance().productClicked(
            product, event.clickedPosition, event.textSearched, event.productClickedSection, event.shop,
            event.upsellingItem, event.isSuggestion, event.isOrganic, event.sectionHasPhoto, event.shelves, event.clickedLocation,
        )
    }

    /** The shop added to or removed from the user's favourites on its detail. */
    fun trackUpdateFavorite(shopId: Long, added: Boolean) {
        FavoritesTracker().added(shopId, FavoritesTracker.SHOP_DETAILS, added)
    }

    fun menuSectionSearch() {
        ShopDetailTrackingHelper().menuSectionSearch()
    }

    fun menuSectionClicked(navigationSection: NavigationSection, menuSectionClicked: Boolean) {
        ShopDetailTrackingHelper().menuSectionClick(navigationSection, menuSectionClicked)
    }

    /** A menu search that found nothing; without a shop nothing is sent. */
    fun productSearchFailed(
        search: String?,
        shopItemsQuantity: Int,
        productSection: ProductClickedSection,
        section: MenuSection?,
        shop: Shop?,
        isSuggested: Boolean,
        isOrganic: Boolean,
        productsSuggested: List<RestaurantMenuItem>,
        productsIds: String?,
    ) {
        shop ?: return
        ShopDetailTrackingHelper.productSearchFailed(
            search.orEmpty(), shopItemsQuantity, productSection, section, shop, isSuggested, isOrganic, productsSuggested, productsIds,
        )
    }

    /** A menu search with results; without a shop nothing is sent. */
    fun productSearchSuccess(
        search: String?,
        productSection: ProductClickedSection,
        section: MenuSection?,
        shop: Shop?,
        isSuggested: Boolean,
        isOrganic: Boolean,
        shopItemsQuantity: Int,
        sortingSelected: String?,
        productsIds: String?,
    ) {
        shop ?: return
        ShopDetailTrackingHelper.productSearchSuccess(
            search.orEmpty(), productSection, section, shop, isSuggested, isOrganic, shopItemsQuantity, sortingSelected, productsIds,
        )
    }

    private companion object {
        const val MENU_SCREEN_NAME = "Menu"
    }
}
