/*
 * Builds analytics events for the shop detail screen and sends them. Most public methods follow
 * the same pattern: create a TrackingEvent with a fixed event name, attach parameters with
 * addParam, then call send(). Missing values become "(not set)" or an empty string so that every
 * parameter is still sent. shopDetailLoaded is the heaviest path: it assembles the screen's load
 * event from a ShopDetailLoadedEvent and the shop inside it, inside launchTask. The methods share
 * no mutable state of their own and need no particular call order. The only outside state that is
 * read is ShownMessagesTracking's message list.
 */
package com.renretix.shopdetail.tracking

import com.renretix.checkout.businesslogic.tracking.CheckoutTrackingHandler
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.extensions.toFormatted
import com.renretix.commons.util.functions.launchTask
import com.renretix.handlers.gtmtracking.gtmhandlers.GetCommonVariable
import com.renretix.models.extensions.isNull
import com.renretix.models.extensions.orNoSet
import com.renretix.models.extensions.comma
import com.renretix.models.models.shopping.Shop
import com.renretix.shopdetail.extension.getDeliveryTimeInterval
import com.renretix.shopdetail.navigationsection.NavigationSection
import com.renretix.shopdetail.navigationsection.NavigationSectionType
import com.renretix.shopdetail.tracking.atributte.ShopDetailEventNames
import com.renretix.shopdetail.tracking.atributte.ShopDetailEventParam
import com.renretix.tracking.TrackingManager
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlin.jvm.JvmStatic

object ShopDetailTrackingHandler {
    /**
     * Sent as the SCREEN_TYPE parameter by most events here. trackReadMoreClick sends it as ORIGIN
     * instead.
     */
    private const val SCREEN_TYPE = "shop_details"
    /**
     * Replaces SCREEN_TYPE in trackBookmarkClick when the bookmark is tapped on the product detail
     * view.
     */
    private const val SCREEN_TYPE_PRODUCT_CONFIGURATION = "product_configuration"
    /**
     * APP_BUTTON and SYSTEM_BUTTON are the two CLICK_LOCATION values for backButtonClicked, chosen
     * by isNativeBack.
     */
    private const val APP_BUTTON = "app_button"
    private const val SYSTEM_BUTTON = "system_button"
    /**
     * DELETE and ADD are the FAVORITE_ACTION values for trackBookmarkClick.
     */
    private const val DELETE = "delete"
    private const val ADD = "add"
    private const val TOAST_TYPE_HIGH_DEMAND = "restaurant_high_demand"
    private const val SCREEN_NAME = "restaurantMenu"
    private const val SWIMLANE_PRODUCT_TYPE = "product"
    /**
     * INFORMATION_BUTTON and ADDRESS are the ORIGIN values for shopInformationClicked.
     */
    private const val INFORMATION_BUTTON = "information_button"
    private const val ADDRESS = "address"
    private const val SWIMLANE_POPULAR_DISHES_TITLE = "platos_recomendados"
    /**
     * MENU_SECTION_CLICK_LOCATION and DEFAULT_CLICK_LOCATION are the CLICK_LOCATION values for
     * menuSectionClicked.
     */
    private const val MENU_SECTION_CLICK_LOCATION = "menu_section"
    private const val DEFAULT_CLICK_LOCATION = "click"

    @JvmStatic
    fun shopDetailLoaded(data: ShopDetailLoadedEvent): Job = launchTask {
        // Inside apply, unqualified names such as section and recommendedDishesQuantity refer to
        // data's properties. The lambda parameter named section below only shadows data.section
        // inside forEach.
        data.apply {

            val shop = data.shop
            // Sums the product counts of every shop section. For example, sections with 3 and 5
            // products give 8. A null shop or null sections gives 0.
            var variationAmount = 0

            shop?.sections.orEmpty().forEach { section ->
                variationAmount += section.products.size
            }

            // Each menu section becomes "name;total;hasImage", and the sections are joined with
            // "|". For example, Pizzas with 12 products and an image plus Drinks with 4 and a
            // blank image gives "Pizzas;12;true|Drinks;4;false". An empty or whitespace image
            // counts as no image. An empty list sends "(not set)".
            val sections = if (section.isEmpty()) "(not set)"
            else section.joinToString("|") { menuSection ->
                val isSectionWithImage = !menuSection.sectionImage.isNullOrBlank()
                "${menuSection.sectionName};" + "${menuSection.totalProducts};" + "$isSectionWithImage"
            }

            TrackingEvent(ShopDetailEventNames.SHOP_DETAILS_LOADED).apply {
                // Reads the messages recorded so far at the moment this coroutine runs. Messages
                // recorded after that are not part of this event.
                addParam(ShopDetailEventParam.SHOP_DETAILS_NOTIFICATIONS, ShownMessagesTracking.messagesForTracking.asTrackingString())
                addParam(ShopDetailEventParam.SHOP_ITEMS_QUANTITY, variationAmount)
                addParam(ShopDetailEventParam.SHOP_RECOMMENDED_DISHES_QUANTITY, recommendedDishesQuantity)
                addParam(ShopDetailEventParam.CHANNEL, data.channelName.orNoSet())
                addParam(ShopDetailEventParam.SHOP_DISCOUNT, shop?.discount.orNoSet())
                addParam(ShopDetailEventParam.ORIGIN, data.origin.orNoSet())
                addParam(ShopDetailEventParam.SHOP_PRODUCT_LIMIT_QUANTITY, shop?.maxProductQuantity.orNoSet())
                addParam(ShopDetailEventParam.SHOP_ID, shop?.id.toString())
                addParam(ShopDetailEventParam.SHOP_SPONSORING, shop?.isGoldVip.toNotNullable())
                addParam(ShopDetailEventParam.SHOP_NAME, shop?.name.orNoSet())
                addParam(ShopDetailEventParam.SHOP_CATEGORY_QUANTITY, data.shopCategoryQuantity.orNoSet())
                addParam(ShopDetailEventParam.SHOP_RATING_QUALITY, shop?.generalScore.toNotNullable().toString())
                addParam(ShopDetailEventParam.SHOP_RATING_QUANTITY, shop?.validReviewsCount.toNotNullable().toString())
                addParam(ShopDetailEventParam.SHOP_OPEN, shop?.isOpen.toNotNullable())
                addParam(ShopDetailEventParam.SHOP_MINIMUM_ORDER_VALUE, shop?.minDeliveryAmount.toNotNullable().toString())
                addParam(ShopDetailEventParam.SHOP_DELIVERY_FEE, shop?.shippingAmount.toNotNullable().toString())
                addParam(ShopDetailEventParam.HAS_POPULAR_DISHES_CAROUSEL, data.hasPopularDishesCarousel.toNotNullable())
                addParam(ShopDetailEventParam.MENU_SECTION_SHOWN, data.showMenuSection.toNotNullable())
                addParam(ShopDetailEventParam.AVG_VENDOR_RATING, shop?.avgRating?.toDouble()?.toFormatted("#.0#").orNoSet())
                addParam(ShopDetailEventParam.VENDOR_REVIEWS, shop?.validReviewsCount.toString())
                // cuisineMain is sent twice, here with "(not set)" as the fallback and under
                // CUISINE_MAIN with an empty string. A null value therefore arrives differently
                // under the two keys.
                addParam(ShopDetailEventParam.SHOP_MAIN_CUISINE, data.cuisineMain.orNoSet())
                addParam(ShopDetailEventParam.SHOP_HAS_VOUCHERS, data.shopHasVouchers.toString())
                addParam(ShopDetailEventParam.CUISINE_MAIN, data.cuisineMain.orEmpty())
                // A null result from CheckoutTrackingHandler is sent as an empty string.
                val businessTypeString = CheckoutTrackingHandler.getBusinessTypeString(shop).orEmpty()
                addParam(ShopDetailEventParam.BUSINESS_TYPE, businessTypeString)
                addParam(ShopDetailEventParam.SHOP_LAYOUT, data.shopLayout?.type.orNoSet())
                addParam(
                    ShopDetailEventParam.SHOP_STATUS,
                    shop?.let {
                        GetCommonVariable.getRestaurantStatus(it)
                    } ?: "(not set)"
                )
                addParam(ShopDetailEventParam.DEEPLINK, data.session?.deepLink?.completeUrl.orNoSet())
                // Sends "(not set)" when either the shop's stamps or the session's userHash fails
                // the isNull check; a null session makes userHash null as well. Otherwise it sends
                // the stamps' has value as text. `or` is the non-short-circuit boolean, so both
                // checks always run.
                val amountStamps = if (shop?.stamps.isNull() or data.session?.userHash.isNull()) "(not set)" else shop?.stamps?.has.toString()
                addParam(ShopDetailEventParam.SHOP_AMOUNT_STAMPS, amountStamps)
                addParam(ShopDetailEventParam.DELIVERY_PROVIDER, data.deliveryProvider.orNoSet())
                addParam(ShopDetailEventParam.PRODUCT_CATEGORY, sections)
                addParam(ShopDetailEventParam.SWIMLANE_TITlE_LIST, data.swimlaneTitleList)
                addParam(ShopDetailEventParam.LISTED_INFO, data.discountProductsTagged)
                // For pickup orders, only the minimum delivery minutes are sent as text. For
                // delivery orders, the interval from getDeliveryTimeInterval is sent, falling back
                // to "(not set)".
                addParam(
                    ShopDetailEventParam.SHOP_DELIVERY_TIME,
                    if (data.orderPickup) {
                        shop?.deliveryTimeMinMinutes.toNotNullable().toString()
                    } else {
                        shop?.getDeliveryTimeInterval().orNoSet()
                    }
                )
                addParam(ShopDetailEventParam.SHOP_DISTANCE, data.shopDistance)
                addParam(ShopDetailEventParam.ORDER_PICKUP, data.orderPickup)
                addParam(ShopDetailEventParam.LOYALTY, data.loyaltyDiscount)
                // True only when the shop exists, it offers more than one delivery type and the
                // pickup flag is enabled.
                addParam(ShopDetailEventParam.PICKUP_SHOWN, restaurantHasMoreThanOneDeliveryType(shop) && data.isPickupFlagEnabled)
                // send() runs last, so every parameter above is part of the sent event.
                send()
            }
        }
    }

    @JvmStatic
    fun swimlaneShown(shopId: Long?, businessType: String?, productsId: String?, position: Int, swimlaneTitle: String) {
        TrackingEvent(ShopDetailEventNames.SWIMLANE_SHOWN).apply {
            addParam(ShopDetailEventParam.SHOP_ID, shopId.orNoSet())
            addParam(ShopDetailEventParam.SCREEN_TYPE, SCREEN_TYPE)
            addParam(ShopDetailEventParam.BUSINESS_TYPE, businessType.orEmpty())
            addParam(ShopDetailEventParam.SWIMLANE_TITlE, swimlaneTitle)
            addParam(ShopDetailEventParam.SWIMLANE_TYPE, SWIMLANE_PRODUCT_TYPE)
            addParam(ShopDetailEventParam.SWIMLANE_POSITION, position)
            addParam(ShopDetailEventParam.SWIMLANE_CONTENT, productsId.orEmpty())
            send()
        }
    }

    @JvmStatic
    fun swimlaneSwiped(shopId: Long?, businessType: String?, position: Int, swimlaneTitle: String) {
        TrackingEvent(ShopDetailEventNames.SWIMLANE_SWIPED).apply {
            addParam(ShopDetailEventParam.SCREEN_TYPE, SCREEN_TYPE)
            addParam(ShopDetailEventParam.SWIMLANE_TITlE, swimlaneTitle)
            addParam(ShopDetailEventParam.POSITION, position)
            addParam(ShopDetailEventParam.SHOP_ID, shopId.orNoSet())
            addParam(ShopDetailEventParam.BUSINESS_TYPE, businessType.orEmpty())
            send()
        }
    }

    @JvmStatic
    fun backButtonClicked(shopId: Long?, businessType: String?, isNativeBack: Boolean) {
        TrackingEvent(ShopDetailEventNames.BACK_BUTTON_CLICKED).apply {
            addParam(ShopDetailEventParam.SCREEN_TYPE, SCREEN_TYPE)
            addParam(ShopDetailEventParam.SHOP_ID, shopId.orNoSet())
            addParam(ShopDetailEventParam.CLICK_LOCATION, if (isNativeBack) SYSTEM_BUTTON else APP_BUTTON)
            addParam(ShopDetailEventParam.BUSINESS_TYPE, businessType.orEmpty())
            send()
        }
    }

    @JvmStatic
    fun shareClicked(shopId: Long?, businessType: String?) {
        TrackingEvent(ShopDetailEventNames.SHARE_BUTTON_CLICKED).apply {
            addParam(ShopDetailEventParam.SCREEN_TYPE, SCREEN_TYPE)
            addParam(ShopDetailEventParam.SHOP_ID, shopId.orNoSet())
            addParam(ShopDetailEventParam.BUSINESS_TYPE, businessType.orEmpty())
            send()
        }
    }

    @JvmStatic
    fun shopInformationClicked(shopId: Long, businessType: String?, clickedOnAddress: Boolean) {
        TrackingEvent(ShopDetailEventNames.SHOP_INFORMATION_CLICKED).apply {
            addParam(ShopDetailEventParam.SCREEN_TYPE, SCREEN_TYPE)
            addParam(ShopDetailEventParam.SHOP_ID, shopId)
            addParam(ShopDetailEventParam.BUSINESS_TYPE, businessType.orEmpty())
            val origin = if (clickedOnAddress) ADDRESS else INFORMATION_BUTTON
            addParam(ShopDetailEventParam.ORIGIN, origin)
            send()
        }
    }

    @JvmStatic
    fun menuOptionsSectionClicked(shopId: Long?, businessType: String?) {
        TrackingEvent(ShopDetailEventNames.MENU_SECTION_CLICKED).apply {
            addParam(ShopDetailEventParam.SCREEN_TYPE, SCREEN_TYPE)
            addParam(ShopDetailEventParam.SHOP_ID, shopId.orNoSet())
            addParam(ShopDetailEventParam.BUSINESS_TYPE, businessType.orEmpty())
            send()
        }
    }

    @JvmStatic
    fun menuOptionsSectionClosed(shopId: Long?, businessType: String?) {
        TrackingEvent(ShopDetailEventNames.MENU_SECTION_CLOSED).apply {
            addParam(ShopDetailEventParam.SCREEN_TYPE, SCREEN_TYPE)
            addParam(ShopDetailEventParam.SHOP_ID, shopId.orNoSet())
            addParam(ShopDetailEventParam.BUSINESS_TYPE, businessType.orEmpty())
            send()
        }
    }

    @JvmStatic
    fun menuSectionSearch() {
        TrackingEvent(ShopDetailEventNames.PRODUCT_CATEGORY_CLICKED).apply {
            addParam(ShopDetailEventParam.PRODUCT_CATEGORY_INDEX, "(not set)")
            addParam(ShopDetailEventParam.PRODUCT_CATEGORY, NavigationSectionType.SEARCH)
            addParam(ShopDetailEventParam.CLICK_LOCATION, "(not set)")
            send()
        }
    }

    @JvmStatic
    fun menuSectionClicked(navigationSection: NavigationSection, meuSectionClicked: Boolean) {
        TrackingEvent(ShopDetailEventNames.PRODUCT_CATEGORY_CLICKED).apply {
            addParam(ShopDetailEventParam.PRODUCT_CATEGORY_INDEX, navigationSection.position)
            addParam(ShopDetailEventParam.PRODUCT_CATEGORY, navigationSection.title ?: "(not set)")
            addParam(ShopDetailEventParam.CLICK_LOCATION, if (meuSectionClicked) MENU_SECTION_CLICK_LOCATION else DEFAULT_CLICK_LOCATION)
            send()
        }
    }

    @JvmStatic
    fun productSearchSuccess(event: SearchEvent) {
        TrackingEvent(ShopDetailEventNames.PRODUCT_SEARCH_SUCCESS)
            .addParam(ShopDetailEventParam.SHOP_ID, event.shopId)
            .addParam(ShopDetailEventParam.MENU_SECTION, event.menuSection)
            .addParam(ShopDetailEventParam.PRODUCT_SEARCHED, event.productSearched)
            .addParam(ShopDetailEventParam.SHOP_ITEMS_QUANTITY, event.shopItemsQuantity)
            .addParam(ShopDetailEventParam.IS_SUGGESTED, event.isSuggested)
            .addParam(ShopDetailEventParam.SEARCH_IS_ORGANIC, event.searchIsOrganic)
            .addParam(ShopDetailEventParam.PRODUCT_CATEGORY, event.productCategory)
            .addParam(ShopDetailEventParam.PRODUCT_CATEGORY_INDEX, event.productCategoryIndex)
            .addParam(ShopDetailEventParam.PRODUCT_SORTING_SELECTED, event.productSortingSelected)
            .addParam(ShopDetailEventParam.RECENT_SEARCH, event.recentSearch!!)
            .addParam(ShopDetailEventParam.PRODUCT_SKU, event.productsIds)
            .send()
    }

    @JvmStatic
    fun productSearchFailed(event: SearchEvent) {
        TrackingEvent(ShopDetailEventNames.PRODUCT_SEARCH_FAILED)
            .addParam(ShopDetailEventParam.SHOP_ID, event.shopId)
            .addParam(ShopDetailEventParam.MENU_SECTION, event.menuSection)
            .addParam(ShopDetailEventParam.PRODUCT_SEARCHED, event.productSearched)
            .addParam(ShopDetailEventParam.IS_SUGGESTED, event.isSuggested)
            .addParam(ShopDetailEventParam.SEARCH_IS_ORGANIC, event.searchIsOrganic)
            .addParam(ShopDetailEventParam.SHOP_ITEMS_QUANTITY, event.shopItemsQuantity)
            .addParam(ShopDetailEventParam.PRODUCT_CATEGORY, event.productCategory)
            .addParam(ShopDetailEventParam.PRODUCT_CATEGORY_INDEX, event.productCategoryIndex)
            .addParam(ShopDetailEventParam.PRODUCT_SUGGESTED, event.productsSuggested)
            .addParam(ShopDetailEventParam.RECENT_SEARCH, event.recentSearch!!)
            .send()
    }

    @JvmStatic
    fun highDemandAlertShown(shopId: Long?, businessType: String?) {
        TrackingEvent(ShopDetailEventNames.TOAST_SHOWN).apply {
            addParam(ShopDetailEventParam.TOAST_TYPE, TOAST_TYPE_HIGH_DEMAND)
            addParam(ShopDetailEventParam.SCREEN_TYPE, SCREEN_TYPE)
            addParam(ShopDetailEventParam.SCREEN_NAME, SCREEN_NAME)
            addParam(ShopDetailEventParam.SHOP_ID, shopId.orNoSet())
            addParam(ShopDetailEventParam.BUSINESS_TYPE, businessType.orEmpty())
            send()
        }
    }

    @JvmStatic
    fun brandedShelvesLoaded(brandedShelveEvent: BrandedShelveEvent) {
        TrackingEvent(ShopDetailEventNames.BRANDED_BANNER_LOADED).apply {
            addParam(ShopDetailEventParam.SHOP_ID, brandedShelveEvent.shop?.id ?: "(not set)")
            addParam(ShopDetailEventParam.SHOP_NAME, brandedShelveEvent.shop?.name ?: "(not set)")
            addParam(ShopDetailEventParam.BUSINESS_TYPE, brandedShelveEvent.shop?.businessType?.name ?: "(not set)")
            addParam(ShopDetailEventParam.CURRENCY_CODE, brandedShelveEvent.currency)
            addParam(ShopDetailEventParam.BRANDED_BANNER_INFO, brandedShelveEvent.branded.orEmpty().joinToString(String.comma()) { it.sectionName })
            send()
        }
    }

    /**
     * Builds a bracketed list of up to three category names, followed by businessCategoryId when
     * present. For example, categories A, B, C, D with id 7 give "[A, B, C, 7]". With no
     * categories it gives "[7]", and with neither it gives "(not set)". Any exception is printed,
     * and the value built so far is returned.
     */
    private fun getCuisine(shop: Shop): String {
        var cuisine = "(not set)"
        try {
            if (shop.categoriesObject != null && shop.categoriesObject.size > 0) {
                cuisine = "["
                var index = 0
                while (index < shop.categoriesObject.size) {
                    cuisine += shop.categoriesObject[index].name
                    if (index < 2) cuisine += ", "
                    // At most the first three categories are included
                    if (index + 1 > 2) break
                    index++
                }
                if (shop.businessCategoryId != null) {
                    cuisine += ", "
                    cuisine += shop.businessCategoryId
                }
                return "$cuisine]"
            }
            if (shop.businessCategoryId != null) {
                cuisine = "[" + shop.businessCategoryId + "]"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cuisine
    }

    @JvmStatic
    fun trackBookmarkClick(shopId: Long?, productId: Long, addDelete: Boolean, isProductDetail: Boolean = false) {
        TrackingEvent(ShopDetailEventNames.FAVOURITE_DISH_CLICKED).apply {
            addParam(ShopDetailEventParam.SHOP_ID, shopId.orNoSet())
            addParam(ShopDetailEventParam.SCREEN_TYPE, if (isProductDetail) SCREEN_TYPE_PRODUCT_CONFIGURATION else SCREEN_TYPE)
            addParam(ShopDetailEventParam.PRODUCT_SKU, productId)
            addParam(ShopDetailEventParam.FAVORITE_ACTION, if (addDelete) ADD else DELETE)
            send()
        }
    }

    @JvmStatic
    fun trackCrossSellingToast() {
        // Bypasses TrackingEvent and builds the toast event directly through TrackingManager, with
        // literal event and property names.
        TrackingManager.createEvent("toast.shown").addProperty("toastType", "product_config_failed").send()
    }

    @JvmStatic
    fun trackReadMoreClick(
        shopId: Long?,
        productId: Long,
        businessType: String?,
        isReadMore: Boolean,
        position: Int
    ) {
        // isReadMore picks the event name, expanded or collapsed. Both events carry the same
        // parameters.
        TrackingEvent(if (isReadMore) ShopDetailEventNames.PRODUCT_DETAILS_EXPANDED else ShopDetailEventNames.PRODUCT_DETAILS_COLLAPSED).apply {
            addParam(ShopDetailEventParam.SHOP_ID, shopId.orNoSet())
            addParam(ShopDetailEventParam.PRODUCT_SKU, productId)
            addParam(ShopDetailEventParam.BUSINESS_TYPE, businessType.orEmpty())
            addParam(ShopDetailEventParam.POSITION, position)
            addParam(ShopDetailEventParam.ORIGIN, SCREEN_TYPE)
            send()
        }
    }

    @JvmStatic
    fun trackToastShown(toastType: String, screenName: String, shopId: Long, businessType: String) {
        TrackingEvent(ShopDetailEventNames.TOAST_SHOWN).apply {
            addParam(ShopDetailEventParam.TOAST_TYPE, toastType)
            addParam(ShopDetailEventParam.SCREEN_TYPE, SCREEN_TYPE)
            addParam(ShopDetailEventParam.SCREEN_NAME, screenName)
            addParam(ShopDetailEventParam.SHOP_ID, shopId)
            // businessType is lowercased before sending, unlike the other methods, which send it
            // as given.
            addParam(ShopDetailEventParam.BUSINESS_TYPE, businessType.lowercase())
            send()
        }
    }

    /**
     * A null shop counts as not having more than one type, so the result is false.
     */
    private fun restaurantHasMoreThanOneDeliveryType(shop: Shop?): Boolean = shop != null && !shop.restaurantHasOnlyOneDeliveryType()

    /**
     * Returns the number itself when present and the text "(not set)" otherwise. Serializable is
     * the common type of Number and String, so the same parameter can carry either kind. This is
     * the version used for nullable ids such as shopId.
     */
    private fun Number?.orNoSet(): Serializable = this ?: "(not set)"
}
