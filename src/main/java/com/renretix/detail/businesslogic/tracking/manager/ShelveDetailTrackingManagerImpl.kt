/*
 * Turns the shelve detail tracking calls into analytics events sent through TrackingManager. Each
 * public method first normalizes its arguments into a tracking model built with that model's
 * Builder: it converts numbers and booleans to strings, adds the dark store suffix to business
 * types and fills in fixed screen, origin and menu values. A private overload then creates the
 * event with the matching TrackingEventNames value, copies the model's fields into named
 * properties and calls send(). The class keeps no state besides its companion constants, so its
 * methods have no required call order. Small helpers format section positions, tag lists and
 * suggestion summaries into single strings.
 */
package com.renretix.detail.businesslogic.tracking.manager

import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.entities.ui.shelve.LocalSuggestionUiModel
import com.renretix.models.extensions.comma
import com.renretix.models.extensions.empty
import com.renretix.detail.businesslogic.tracking.TrackingEventNames
import com.renretix.detail.businesslogic.tracking.TrackingEventParams
import com.renretix.detail.entities.tracking.CartClickedTrackingModel
import com.renretix.detail.entities.tracking.ItemTagCampaignTrackingData
import com.renretix.detail.entities.tracking.ProductCategoryClickedTrackingModel
import com.renretix.detail.entities.tracking.ProductClickedTrackingModel
import com.renretix.detail.entities.tracking.ProductSearchClickedTrackingModel
import com.renretix.detail.entities.tracking.ProductSearchFailedTrackingModel
import com.renretix.detail.entities.tracking.ProductSearchLoadedTrackingModel
import com.renretix.detail.entities.tracking.ProductSearchSuccessTrackingModel
import com.renretix.detail.entities.tracking.ProgressBarCompletedModel
import com.renretix.detail.entities.tracking.SectionDetailClickedTrackingModel
import com.renretix.detail.entities.tracking.SectionDetailLoadedTrackingModel
import com.renretix.detail.entities.tracking.SectionDetailUpdatedTrackingModel
import com.renretix.detail.entities.tracking.ShopDetailExpandedPagingTrackingModel
import com.renretix.detail.entities.tracking.TagCampaignTrackingData
import com.renretix.detail.entities.tracking.TaggedProductsLoadedTrackingModel
import com.renretix.detail.entities.tracking.ToastShownTrackingModel
import com.renretix.detail.entities.tracking.ViewAllClickedTrackingModel
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.enums.ShopDetailEnumOrigin
import com.renretix.models.extensions.isNull
import com.renretix.models.extensions.notNull
import com.renretix.models.extensions.orNoSet
import com.renretix.models.models.shopping.Shop
import com.renretix.models.results.MessageType
import com.renretix.tracking.TrackingManager
import com.renretix.tracking.extensions.notSet
import java.util.Locale

/**
 * Returns the suggestion's searchQuery, or String.empty() when either the suggestion or its query
 * is null. Search success and search failed both use it as the recent search value.
 */
internal fun LocalSuggestionUiModel?.getSuggestedQuery(): String =
    this?.searchQuery ?: String.empty()

/**
 * Summarizes suggested products as the count, a colon, then the names joined with String.comma().
 * For example, products named Milk and Bread give 2:Milk, then that separator, then Bread. A null
 * or empty list gives (not set), the same text as the NOT_SET constant.
 */
internal fun List<ProductUiModel>?.getTrackFiledProductSuggestedSearch(): String =
    if (isNullOrEmpty()) "(not set)" else "${this.size}:${this.joinToString(String.comma()) { it.name }}"

internal class ShelveDetailTrackingManagerImpl : ShelveDetailTrackingManager {
    /**
     * Checks the campaign type in this order. FREE_SHIPPING yields delivery_fee_product_added,
     * whatever the quantity. MULTIBUY or MULTIBUY_MAX_REACHED with a quantity appends free_item to
     * it, so 2 becomes 2free_item. MIXED or MIXED_MAX_REACHED with a quantity gives
     * 2free_item_and_free_delivery. Any other type, or a multibuy or mixed type whose
     * qtyXxYFreeItems is null, falls to (not set). The null checks on qtyXxYFreeItems stop the
     * concatenation from writing the text null in front of the suffix.
     */
    override fun getBrandCampaignToastType(brandCampaignTypeApplied: String?, qtyXxYFreeItems: String?): String =
            when {
                brandCampaignTypeApplied == MessageType.FREE_SHIPPING.type -> DELIVERY_FEE_PRODUCT_ADDED
                (brandCampaignTypeApplied == MessageType.MULTIBUY.type || brandCampaignTypeApplied == MessageType.MULTIBUY_MAX_REACHED.type) && qtyXxYFreeItems != null -> qtyXxYFreeItems + FREE_ITEM
                (brandCampaignTypeApplied == MessageType.MIXED.type || brandCampaignTypeApplied == MessageType.MIXED_MAX_REACHED.type) && qtyXxYFreeItems != null -> qtyXxYFreeItems + FREE_ITEM_AND_FREE_DELIVERY

                else -> NOT_SET
            }

    /**
     * Section position has to start with 1
     */
    private fun getSectionPosition(shop: Shop?, currentSectionName: String): String {
        // An empty section name or a null shop skips the search and returns (not set). Null
        // sections, or no section whose name matches, give the same result.
        if (currentSectionName.isNotEmpty() && shop != null) {
            // Sections with a null sectionName are skipped. The return inside the lambda exits
            // getSectionPosition itself, which works because forEach is inline.
            shop.sections?.forEach { section ->
                section.sectionName?.let {
                    if (it == currentSectionName) {
                        // indexOf finds the first section equal to the match, and 1 is added to
                        // it. With sections A, B and C and current name B, the result is 2.
                        return shop.sections?.indexOf(section)?.plus(1).toString()
                    }
                }
            }
        }
        return NOT_SET
    }

    /**
     * Wraps the arguments into a ToastShownTrackingModel. The private overload decides which of
     * the optional values reach the event.
     */
    override fun trackToastShown(toastType: String,
                                 screenName: String,
                                 screenType: String?,
                                 shopId: String?,
                                 businessType: String?) {
        trackToastShown(
                ToastShownTrackingModel.Builder()
                        .withToastType(toastType)
                        .withScreenName(screenName)
                        .withScreenType(screenType)
                        .withShopId(shopId)
                        .withBusinessType(businessType)
                        .build()
        )
    }

    /**
     * Sends nothing when tags is empty. Unlike trackTaggedProductsLoaded, it leaves out the shop
     * name and uses the listed info format without tag names.
     */
    override fun trackBeforePriceProductsLoaded(data: TagCampaignTrackingData) {
        if (data.tags.isNotEmpty()) {
            beforePriceProductsLoaded(
                    TaggedProductsLoadedTrackingModel.Builder()
                            .withShopId(data.shopId)
                            .withOrigin(data.origin)
                            .withListedInfo(asNoTagNameListedInfoData(data.tags))
                            .build()
            )
        }
    }

    /**
     * [
     * {Lista_de_gaseosas_promos,5010|2|86992+87005},{Lista_de_lácteos,5014|2|86990+87006},{Precios_InfCE,312|2|87005+87006}
     * ]
     */
    private fun asListedInfoData(tags: List<ItemTagCampaignTrackingData>) =
            tags.joinToString(
                    prefix = "[",
                    separator = ",",
                    postfix = "]",
                    transform = { "{${it.tagName},${it.tagId}|${it.productsIds.size}|${it.productsIds.joinToString(prefix = "", separator = "+", postfix = "")}}" }
            )

    /**
     * Formats each tag as tagId, a colon, the product count, a pipe, then the product ids joined
     * with a plus sign. Tags are joined with a semicolon and no brackets. Tag 7 with products 1
     * and 2 plus tag 9 with product 5 give 7:2|1+2;9:1|5. An empty list would give an empty
     * string, but its only caller reaches it with tags present.
     */
    private fun asNoTagNameListedInfoData(tags: List<ItemTagCampaignTrackingData>) =
            tags.joinToString(
                    prefix = "",
                    separator = ";",
                    postfix = "",
                    transform = { "${it.tagId}:${it.productsIds.size}|${it.productsIds.joinToString(prefix = "", separator = "+", postfix = "")}" }
            )

    /**
     * Sends nothing when tags is empty. Otherwise the listed info uses the bracketed format with
     * tag names, so tag promo with id 7 and products 1 and 2 gives [{promo,7|2|1+2}].
     */
    override fun trackTaggedProductsLoaded(data: TagCampaignTrackingData) {
        if (data.tags.isNotEmpty()) {
            taggedProductsLoaded(
                    TaggedProductsLoadedTrackingModel.Builder()
                            .withShopId(data.shopId)
                            .withShopName(data.shopName)
                            .withOrigin(data.origin)
                            .withListedInfo(asListedInfoData(data.tags))
                            .build()
            )
        }
    }

    /**
     * Both values are passed through as received. No position offset is applied here, unlike the
     * category index computed in trackProductClicked.
     */
    override fun trackProductCategoryClicked(productCategory: String,
                                             productCategoryIndex: String) {
        productCategoryClicked(
                ProductCategoryClickedTrackingModel.Builder()
                        .withProductCategory(productCategory)
                        .withProductCategoryIndex(productCategoryIndex)
                        .build()
        )
    }

    /**
     * Adds the dark store suffix to the business type. It also sets the fixed shop_details screen
     * type and the search_result screen name. The private overload fills in the menu section and
     * the item quantity itself.
     */
    override fun trackProductSearchClicked(shopId: String,
                                           isDarkStore: Boolean,
                                           businessType: String,
                                           sectionName: String) {
        productSearchClicked(
                ProductSearchClickedTrackingModel.Builder()
                        .withShopId(shopId)
                        .withSectionName(sectionName)
                        .withBusinessType(getBusinessTypeString(isDarkStore, businessType))
                        .withScreeType(SCREEN_TYPE)
                        .withScreeName(SCREEN_NAME_SEARCH_RESULT)
                        .build()
        )
    }

    /**
     * organic is sent as the text true or false. The suggestion list is kept as a list until the
     * private overload joins it.
     */
    override fun trackProductSearchLoaded(shopId: String,
                                          isDarkStore: Boolean,
                                          businessType: String,
                                          suggestedSearchList: List<String>,
                                          organic: Boolean) {
        productSearchLoaded(
                ProductSearchLoadedTrackingModel.Builder()
                        .withShopId(shopId)
                        .withBusinessType(getBusinessTypeString(isDarkStore, businessType))
                        .withSuggestedSearchList(suggestedSearchList)
                        .withOrganic(organic.toString())
                        .build()
        )
    }

    /**
     * All six values are passed unchanged to trackFDFBarCompleted. The business type gets no dark
     * store suffix here.
     */
    override fun trackProgressBarCompleted(shopId: String,
                                           businessType: String,
                                           notifications: String,
                                           screenType: String,
                                           screenName: String,
                                           progressBarName: String) {
        trackFDFBarCompleted(
                ProgressBarCompletedModel.Builder()
                        .withShopId(shopId)
                        .withBusinessType(businessType)
                        .withNotifications(notifications)
                        .withScreenType(screenType)
                        .withScreenName(screenName)
                        .withProgressBarName(progressBarName)
                        .build()
        )
    }

    /**
     * Appends ,darkstore to dark store business types, so market becomes market,darkstore; other
     * types pass unchanged. Section detail clicked, progress bar completed and toast shown send
     * their business type without this step.
     */
    private fun getBusinessTypeString(isDarkStore: Boolean, businessType: String) = if (isDarkStore) (businessType + DARKSTORES) else businessType

    /**
     * Sends PRODUCT_CATEGORY_CLICKED with only the category and its index.
     */
    private fun productCategoryClicked(data: ProductCategoryClickedTrackingModel) {
        val event = TrackingManager.createEvent(TrackingEventNames.PRODUCT_CATEGORY_CLICKED.value)
        event.addProperty(TrackingEventParams.PRODUCT_CATEGORY.param, data.productCategory)
        event.addProperty(TrackingEventParams.PRODUCT_CATEGORY_INDEX.param, data.productCategoryIndex)
        event.send()
    }

    /**
     * The menu section is always section_details and the item quantity is always an empty string.
     * The section name is sent as the product category.
     */
    private fun productSearchClicked(data: ProductSearchClickedTrackingModel) {
        val event = TrackingManager.createEvent(TrackingEventNames.PRODUCT_SEARCH_CLICKED.value)
        event.addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
        event.addProperty(TrackingEventParams.MENU_SECTION.param, SECTION_DETAILS)
        event.addProperty(TrackingEventParams.SHOP_ITEMS_QUANTITY.param, String.empty())
        event.addProperty(TrackingEventParams.BUSINESS_TYPE.param, data.businessType)
        event.addProperty(TrackingEventParams.PRODUCT_CATEGORY.param, data.sectionName)
        event.addProperty(TrackingEventParams.SCREEN_TYPE.param, data.screenType)
        event.addProperty(TrackingEventParams.SCREEN_NAME.param, data.screenName)
        event.send()
    }

    private fun productSearchLoaded(data: ProductSearchLoadedTrackingModel) {
        // addProperty returns the event, which lets the properties be chained before send(). The
        // menu section is fixed to menu. Quantity, category and category index are empty strings.
        // The suggestion list is joined with Kotlin's default separator of a comma and a space, so
        // milk and bread give milk, bread.
        TrackingManager.createEvent(TrackingEventNames.PRODUCT_SEARCH_LOADED.value)
                .addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
                .addProperty(TrackingEventParams.MENU_SECTION.param, MENU)
                .addProperty(TrackingEventParams.BUSINESS_TYPE.param, data.businessType)
                .addProperty(TrackingEventParams.SHOP_ITEMS_QUANTITY.param, String.empty())
                .addProperty(TrackingEventParams.PRODUCT_CATEGORY.param, String.empty())
                .addProperty(TrackingEventParams.PRODUCT_CATEGORY_INDEX.param, String.empty())
                .addProperty(TrackingEventParams.SEARCH_IS_ORGANIC.param, data.organic)
                .addProperty(TrackingEventParams.PRODUCT_SUGGESTED.param, data.suggestedSearchList?.joinToString())
                .send()

    }

    /**
     * Sends the shop name along with the id, origin and listed info. beforePriceProductsLoaded
     * sends the same fields except the name.
     */
    private fun taggedProductsLoaded(data: TaggedProductsLoadedTrackingModel) {
        val event = TrackingManager.createEvent(TrackingEventNames.TAGGED_PRODUCTS_LOADED.value)
        event.addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
        event.addProperty(TrackingEventParams.SHOP_NAME.param, data.shopName)
        event.addProperty(TrackingEventParams.ORIGIN.param, data.origin)
        event.addProperty(TrackingEventParams.LISTED_INFO.param, data.listedInfo)
        event.send()
    }

    private fun beforePriceProductsLoaded(data: TaggedProductsLoadedTrackingModel) {
        val event = TrackingManager.createEvent(TrackingEventNames.BEFORE_PRICE_PRODUCTS_LOADED.value)
        event.addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
        event.addProperty(TrackingEventParams.ORIGIN.param, data.origin)
        event.addProperty(TrackingEventParams.LISTED_INFO.param, data.listedInfo)
        event.send()
    }

    /**
     * The dmart category id joins swimlane and the category name with a comma, for example
     * swimlane,Drinks. categoryId is sent separately, unchanged.
     */
    override fun trackViewAllClicked(isDarkStore: Boolean, categoryId: String, categoryName: String, businessType: String) {
        viewAllClicked(ViewAllClickedTrackingModel.Builder()
                .withCategoryId(categoryId)
                .withDmartCategoryId(SWIMLANE + "," + categoryName)
                .withBusinessType(getBusinessTypeString(isDarkStore, businessType))
                .build()
        )
    }

    /**
     * Reports the clicked section's value as the menu section. The private overload with the model
     * parameter sends the event; Kotlin picks it by argument type.
     */
    override fun trackCartClicked(shopId: String, productClickedSection: ProductClickedSection) {
        trackCartClicked(CartClickedTrackingModel.Builder()
                .withShopId(shopId)
                .withMenuSection(productClickedSection.value)
                .build()
        )
    }

    /**
     * storefront is sent both as the screen type and as the origin.
     */
    private fun viewAllClicked(data: ViewAllClickedTrackingModel) {
        val event = TrackingManager.createEvent(TrackingEventNames.VIEW_ALL_CLICKED.value)
        event.addProperty(TrackingEventParams.CATEGORY_ID.param, data.categoryId)
        event.addProperty(TrackingEventParams.DMART_CATEGORY_ID.param, data.dmartCategoryId)
        event.addProperty(TrackingEventParams.SCREEN_TYPE.param, STOREFRONT)
        event.addProperty(TrackingEventParams.ORIGIN.param, STOREFRONT)
        event.addProperty(TrackingEventParams.BUSINESS_TYPE.param, data.businessType)
        event.send()
    }

    private fun trackCartClicked(data: CartClickedTrackingModel) {
        val event = TrackingManager.createEvent(TrackingEventNames.CART_CLICKED.value)
        event.addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
        event.addProperty(TrackingEventParams.MENU_SECTION.param, data.menuSection)
        event.send()
    }

    /**
     * businessType is sent without the dark store suffix. The dmart category id is category, a
     * comma and categoryId, so 12 gives category,12.
     */
    override fun trackSectionDetailClicked(shopId: String,
                                           businessType: String,
                                           categoryId: String,
                                           productCategory: String,
                                           productCategoryIndex: String) {
        trackSectionDetailClicked(
                SectionDetailClickedTrackingModel.Builder()
                        .withShopId(shopId)
                        .withBusinessType(businessType)
                        .withDmartCategoryId(CATEGORY + "," + categoryId)
                        .withCategoryId(categoryId)
                        .withProductCategory(productCategory)
                        .withProductCategoryIndex(productCategoryIndex)
                        .build()
        )
    }

    /**
     * The origin is always section_list, whatever screen made the call.
     */
    private fun trackSectionDetailClicked(data: SectionDetailClickedTrackingModel) {
        val event = TrackingManager.createEvent(TrackingEventNames.SECTION_DETAILS_CLICKED.value)
        event.addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
        event.addProperty(TrackingEventParams.BUSINESS_TYPE.param, data.businessType)
        event.addProperty(TrackingEventParams.ORIGIN.param, SECTION_LIST)
        event.addProperty(TrackingEventParams.DMART_CATEGORY_ID.param, data.dmartCategoryId)
        event.addProperty(TrackingEventParams.CATEGORY_ID.param, data.categoryId)
        event.addProperty(TrackingEventParams.PRODUCT_CATEGORY.param, data.productCategory)
        event.addProperty(TrackingEventParams.PRODUCT_CATEGORY_INDEX.param, data.productCategoryIndex)
        event.send()
    }

    /**
     * The shop supplies the id and business type. productClickedSection supplies the menu section
     * value.
     */
    override fun trackShopDetailsExpandedPaging(shop: Shop,
                                                productClickedSection: ProductClickedSection,
                                                textSearched: String,
                                                listCount: Int,
                                                serverCount: Int,
                                                pageSize: Int,
                                                currentPage: Int) {
        // Pagination is sent as "listCount,serverCount", for example "20,150". The business type
        // enum name is lowercased with the root locale. Page size and current page are sent as
        // given, with no offset applied.
        trackShopDetailsExpandedPaging(
                ShopDetailExpandedPagingTrackingModel.Builder()
                        .withShopId(shop.id.toString())
                        .withBusinessType(shop.businessType.name.lowercase(Locale.ROOT))
                        .withPagination("$listCount,$serverCount")
                        .withProductSearched(textSearched)
                        .withPageItemsQuantity(pageSize.toString())
                        .withPage(currentPage.toString())
                        .withMenuSection(productClickedSection.value)
                        .build()
        )
    }

    /**
     * Sends SHOP_DETAILS_EXPANDED. Pagination, page size and page already arrive as strings from
     * the public overload.
     */
    private fun trackShopDetailsExpandedPaging(data: ShopDetailExpandedPagingTrackingModel) {
        val event = TrackingManager.createEvent(TrackingEventNames.SHOP_DETAILS_EXPANDED.value)
        event.addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
        event.addProperty(TrackingEventParams.BUSINESS_TYPE.param, data.businessType)
        event.addProperty(TrackingEventParams.MENU_SECTION.param, data.menuSection)
        event.addProperty(TrackingEventParams.PRODUCT_SEARCHED.param, data.productSearched)
        event.addProperty(TrackingEventParams.PAGINATION.param, data.pagination)
        event.addProperty(TrackingEventParams.PAGE_ITEMS_QUANTITY.param, data.pageItemsQuantity)
        event.addProperty(TrackingEventParams.PAGE.param, data.page)
        event.send()
    }

    /**
     * Toast type and screen name are always sent. Screen type, shop id and business type are added
     * only when screenType is non-null, and each goes through orNoSet(). So a call with only
     * screenType set still sends all three keys, while a call without screenType sends none of
     * them.
     */
    private fun trackToastShown(data: ToastShownTrackingModel) {
        val event = TrackingManager.createEvent(TrackingEventNames.TOAST_SHOWN.value)
        event.addProperty(TrackingEventParams.TOAST_TYPE.param, data.toastType)
        event.addProperty(TrackingEventParams.SCREEN_NAME.param, data.screenName)
        if (data.screenType != null) {
            event.addProperty(TrackingEventParams.SCREEN_TYPE.param, data.screenType.orNoSet())
            event.addProperty(TrackingEventParams.SHOP_ID.param, data.shopId.orNoSet())
            event.addProperty(TrackingEventParams.BUSINESS_TYPE.param, data.businessType.orNoSet())
        }
        event.send()
    }

    /**
     * categoryId feeds both the category id and the dmart id, which is category, a comma and the
     * id. sectionName becomes the product category, and the Int index becomes a string without an
     * offset.
     */
    override fun trackSectionDetailsLoaded(shopId: String,
                                           categoryId: String,
                                           isDarkStore: Boolean,
                                           businessType: String,
                                           sectionName: String,
                                           shopItemsQuantity: String,
                                           sectionDetailOrigin: String,
                                           productCategoryIndex: Int,
                                           sectionImageType: String?,
                                           contentIds: List<Long>) {
        trackSectionDetailsLoaded(
                SectionDetailLoadedTrackingModel.Builder()
                        .withShopId(shopId)
                        .withCategoryId(categoryId)
                        .withDmartCategoryId(CATEGORY + "," + categoryId)
                        .withShopItemsQuantity(shopItemsQuantity)
                        .withProductCategory(sectionName)
                        .withBusinessType(getBusinessTypeString(isDarkStore, businessType))
                        .withSectionDetailsOrigin(sectionDetailOrigin)
                        .withProductCategoryIndex(productCategoryIndex.toString())
                        .withSectionImageType(sectionImageType)
                        .withContentIds(contentIds)
                        .build()
        )
    }

    /**
     * contentIds are joined with commas, so 10 and 20 give 10,20 and an empty list gives an empty
     * string. sectionImageType is passed on even when it is null.
     */
    private fun trackSectionDetailsLoaded(data: SectionDetailLoadedTrackingModel) {
        val event = TrackingManager.createEvent(TrackingEventNames.SECTIONDETAIL_LOADED.value)
        event.addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
        event.addProperty(TrackingEventParams.DMART_CATEGORY_ID.param, data.dmartCategoryId)
        event.addProperty(TrackingEventParams.CATEGORY_ID.param, data.categoryId)
        event.addProperty(TrackingEventParams.BUSINESS_TYPE.param, data.businessType)
        event.addProperty(TrackingEventParams.SHOP_ITEMS_QUANTITY.param, data.shopItemsQuantity)
        event.addProperty(TrackingEventParams.PRODUCT_CATEGORY.param, data.productCategory)
        event.addProperty(TrackingEventParams.SECTION_DETAILS_ORIGIN.param, data.sectionDetailsOrigin)
        event.addProperty(TrackingEventParams.PRODUCT_CATEGORY_INDEX.param, data.productCategoryIndex)
        event.addProperty(TrackingEventParams.SECTION_IMAGE_TYPE.param, data.sectionImageType)
        event.addProperty(TrackingEventParams.CONTENT_IDS.param, data.contentIds.joinToString(","))
        event.send()
    }

    /**
     * sectionName becomes the product category, searchQuery the searched value, and the Int index
     * a string.
     */
    override fun trackSectionDetailsUpdated(shopId: String,
                                            sectionName: String,
                                            shopItemsQuantity: String,
                                            sectionDetailOrigin: String,
                                            productCategoryIndex: Int,
                                            searchQuery: String,
                                            selectedSorting: String) {
        trackSectionDetailsUpdated(
                SectionDetailUpdatedTrackingModel.Builder()
                        .withShopId(shopId)
                        .withShopItemsQuantity(shopItemsQuantity)
                        .withProductCategory(sectionName)
                        .withSectionDetailsOrigin(sectionDetailOrigin)
                        .withProductCategoryIndex(productCategoryIndex.toString())
                        .withSearched(searchQuery)
                        .withProductSortingSelected(selectedSorting)
                        .build()
        )
    }

    /**
     * Sent under PRODUCT_SORTED rather than a section detail event name, together with the sorting
     * choice and the search text.
     */
    private fun trackSectionDetailsUpdated(data: SectionDetailUpdatedTrackingModel) {
        val event = TrackingManager.createEvent(TrackingEventNames.PRODUCT_SORTED.value)
        event.addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
        event.addProperty(TrackingEventParams.SHOP_ITEMS_QUANTITY.param, data.shopItemsQuantity)
        event.addProperty(TrackingEventParams.PRODUCT_CATEGORY.param, data.productCategory)
        event.addProperty(TrackingEventParams.SECTION_DETAILS_ORIGIN.param, data.sectionDetailsOrigin)
        event.addProperty(TrackingEventParams.PRODUCT_CATEGORY_INDEX.param, data.productCategoryIndex)
        event.addProperty(TrackingEventParams.SEARCHED.param, data.searched)
        event.addProperty(TrackingEventParams.PRODUCT_SORTING_SELECTED.param, data.productSortingSelected)
        event.send()
    }

    /**
     * Counts and flags become strings. productsSuggested is reduced to one summary string, and
     * suggestedResult to its query or String.empty(). The business type gets the dark store
     * suffix.
     */
    override fun trackProductSearchFailed(shopId: String,
                                          isDarkStore: Boolean,
                                          businessType: String,
                                          sectionName: String,
                                          shopItemsQuantity: Int,
                                          productCategoryIndex: Int,
                                          productSearched: String,
                                          searchIsSuggested: Boolean,
                                          searchIsOrganic: Boolean,
                                          productSection: ProductClickedSection,
                                          suggestedResult: LocalSuggestionUiModel?,
                                          productsSuggested: List<ProductUiModel>?) {
        trackProductSearchFailed(
                ProductSearchFailedTrackingModel.Builder()
                        .withShopId(shopId)
                        .withShopItemsQuantity(shopItemsQuantity.toString())
                        .withProductCategory(sectionName)
                        .withProductSearched(productSearched)
                        .withBusinessType(getBusinessTypeString(isDarkStore, businessType))
                        .withProductCategoryIndex(productCategoryIndex.toString())
                        .withIsSuggested(searchIsSuggested.toString())
                        .withProductsSuggested(productsSuggested.getTrackFiledProductSuggestedSearch())
                        .withSearchIsOrganic(searchIsOrganic.toString())
                        .withRecentSearch(suggestedResult.getSuggestedQuery())
                        .withMenuSection(productSection.value)
                        .build()
        )
    }

    private fun trackProductSearchFailed(data: ProductSearchFailedTrackingModel) {
        val event = TrackingManager.createEvent(TrackingEventNames.PRODUCT_SEARCH_FAILED.value)
        event.addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
        event.addProperty(TrackingEventParams.MENU_SECTION.param, data.menuSection)
        event.addProperty(TrackingEventParams.PRODUCT_SEARCHED.param, data.productSearched)
        event.addProperty(TrackingEventParams.IS_SUGGESTED.param, data.isSuggested)
        event.addProperty(TrackingEventParams.SEARCH_IS_ORGANIC.param, data.searchIsOrganic)
        event.addProperty(TrackingEventParams.SHOP_ITEMS_QUANTITY.param, data.shopItemsQuantity)
        event.addProperty(TrackingEventParams.PRODUCT_CATEGORY.param, data.productCategory)
        event.addProperty(TrackingEventParams.BUSINESS_TYPE.param, data.businessType)
        event.addProperty(TrackingEventParams.PRODUCT_CATEGORY_INDEX.param, data.productCategoryIndex)
        event.addProperty(TrackingEventParams.PRODUCT_SUGGESTED.param, data.productsSuggested)
        // The non-null assertion throws NullPointerException if recentSearch is null. The public
        // overload sets it from getSuggestedQuery, which never returns null.
        event.addProperty(TrackingEventParams.RECENT_SEARCH.param, data.recentSearch!!)
        event.send()
    }

    /**
     * Sends PROGRESS_BAR_COMPLETED with every value as given.
     */
    private fun trackFDFBarCompleted(data: ProgressBarCompletedModel) {
        val event = TrackingManager.createEvent(TrackingEventNames.PROGRESS_BAR_COMPLETED.value)
        event.addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
        event.addProperty(TrackingEventParams.BUSINESS_TYPE.param, data.businessType)
        event.addProperty(TrackingEventParams.NOTIFICATIONS.param, data.notifications)
        event.addProperty(TrackingEventParams.SCREEN_TYPE.param, data.screenType)
        event.addProperty(TrackingEventParams.SCREEN_NAME.param, data.screenName)
        event.addProperty(TrackingEventParams.PROGRESS_BAR_NAME.param, data.progressBarName)
        event.send()
    }

    /**
     * Builds most of the failed search fields, minus the suggested products summary. It adds the
     * sorting choice, the SKU and the fixed shop_details and search_result screen values. The
     * recent search is the suggestion's query or String.empty().
     */
    override fun trackProductSearchSuccess(shopId: String,
                                           isDarkStore: Boolean,
                                           businessType: String,
                                           sectionName: String,
                                           shopItemsQuantity: Int,
                                           sectionDetailOrigin: String,
                                           productCategoryIndex: Int,
                                           productSearched: String,
                                           searchIsSuggested: Boolean,
                                           searchIsOrganic: Boolean,
                                           selectedSorting: String,
                                           productSection: ProductClickedSection,
                                           suggestedResult: LocalSuggestionUiModel?,
                                           productSku: String) {
        trackProductSearchSuccess(
                ProductSearchSuccessTrackingModel.Builder()
                        .withShopId(shopId)
                        .withBusinessType(getBusinessTypeString(isDarkStore, businessType))
                        .withShopItemsQuantity(shopItemsQuantity.toString())
                        .withProductCategory(sectionName)
                        .withProductSearched(productSearched)
                        .withProductCategoryIndex(productCategoryIndex.toString())
                        .withIsSuggested(searchIsSuggested.toString())
                        .withProductSortingSelected(selectedSorting)
                        .withSearchIsOrganic(searchIsOrganic.toString())
                        .withRecentSearch(suggestedResult.getSuggestedQuery())
                        .withMenuSection(productSection.value)
                        .withProductSku(productSku)
                        .withScreenType(SCREEN_TYPE)
                        .withScreenName(SCREEN_NAME_SEARCH_RESULT)
                        .build()
        )
    }

    /**
     * Unlike the failed search event, recent search is added here without a non-null assertion.
     */
    private fun trackProductSearchSuccess(data: ProductSearchSuccessTrackingModel) {
        val event = TrackingManager.createEvent(TrackingEventNames.PRODUCT_SEARCH_SUCCESS.value)
        event.addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
        event.addProperty(TrackingEventParams.BUSINESS_TYPE.param, data.businessType)
        event.addProperty(TrackingEventParams.MENU_SECTION.param, data.menuSection)
        event.addProperty(TrackingEventParams.PRODUCT_SEARCHED.param, data.productSearched)
        event.addProperty(TrackingEventParams.SHOP_ITEMS_QUANTITY.param, data.shopItemsQuantity)
        event.addProperty(TrackingEventParams.IS_SUGGESTED.param, data.isSuggested)
        event.addProperty(TrackingEventParams.SEARCH_IS_ORGANIC.param, data.searchIsOrganic)
        event.addProperty(TrackingEventParams.PRODUCT_CATEGORY.param, data.productCategory)
        event.addProperty(TrackingEventParams.PRODUCT_SKU.param, data.productSku)
        event.addProperty(TrackingEventParams.PRODUCT_CATEGORY_INDEX.param, data.productCategoryIndex)
        event.addProperty(TrackingEventParams.PRODUCT_SORTING_SELECTED.param, data.productSortingSelected)
        event.addProperty(TrackingEventParams.RECENT_SEARCH.param, data.recentSearch)
        event.addProperty(TrackingEventParams.SCREEN_TYPE.param, data.screenType)
        event.addProperty(TrackingEventParams.SCREEN_NAME.param, data.screenName)
        event.send()
    }

    override fun trackProductClicked(shop: Shop,
                                     productModel: ProductUiModel,
                                     productClickedSection: ProductClickedSection,
                                     upsellingItem: Boolean,
                                     sectionHasPhoto: Boolean,
                                     searchIsSuggested: Boolean,
                                     searchIsOrganic: Boolean,
                                     productSearched: String,
                                     clickLocation: String) {
        val menuProduct = productModel.menuProduct
        // For REPEAT_PRODUCT, the product category is the clicked section's own value. For every
        // other section it is the menu product's section name, or
        // ShopDetailEnumOrigin.NOT_SET.value when the product has no section.
        val menuProductSection = when (productClickedSection) {
            ProductClickedSection.REPEAT_PRODUCT -> productClickedSection.value
            else -> menuProduct.section.let { section -> if (section != null) section.sectionName else ShopDetailEnumOrigin.NOT_SET.value }
        }

        // The category index is the 1-based position of productModel.sectionName among the shop's
        // sections, from getSectionPosition. The tax rate is an empty string when the product has
        // no tax. The product index is position plus 1, so position 0 gives 1, while a negative
        // position gives String.notSet(). Booleans and numbers are converted to text, except
        // premium placement, which stays a Boolean until the private overload maps it.
        trackProductClicked(
                ProductClickedTrackingModel.Builder()
                        .withShopId(shop.id.toString())
                        .withMenuSection(productClickedSection.value)
                        .withProductCategoryIndex(getSectionPosition(shop, productModel.sectionName))
                        .withShopOpen(shop.isOpen.toString())
                        .withShopClosePreorder(shop.isPreorderAvailable.toString())
                        .withShopName(shop.name)
                        .withProductTaxRate(if (menuProduct.tax.isNull()) String.empty() else menuProduct.tax.rate.toString())
                        .withSearchIsSuggested(searchIsSuggested.toString())
                        .withSearchIsOrganic(searchIsOrganic.toString())
                        .withSectionHasPhoto(sectionHasPhoto.toString())
                        .withProductLimitQuantity(menuProduct.maxQuantity.toString())
                        .withProductHasPhoto(menuProduct.hasCustomPhoto().notNull().toString())
                        .withUpsellingItem(upsellingItem.toString())
                        .withDiscount(shop.discount.notNull().toString())
                        .withHasDescription(menuProduct.description.notNull().toString())
                        .withProductUnitSalePrice(menuProduct.pricePerMeasurementUnit.notNull().toString())
                        .withProductCategory(menuProductSection)
                        .withProductIsMostOrdered(menuProduct.isMostRequested.toString())
                        .withProductSku(menuProduct.id.toString())
                        .withProductUnitPrice(menuProduct.price.notNull().toString())
                        .withProductIndex((if (productModel.position < 0) String.notSet() else productModel.position + 1).toString())
                        .withProductSearched(productSearched)
                        .withProductName(menuProduct.name)
                        .withClickLocation(clickLocation)
                        .withPremiumPlacement(menuProduct.isPremiumPlacement)
                        .withEventOrigin(EVENT_ORIGIN_SEARCH_RESULT)
                        .withScreenType(SCREEN_TYPE)
                        .withScreenName(SCREEN_NAME_SEARCH_RESULT)
                        .build()
        )
    }

    private fun trackProductClicked(data: ProductClickedTrackingModel) {
        val event = TrackingManager.createEvent(TrackingEventNames.PRODUCT_CLICKED.value)
        event.addProperty(TrackingEventParams.PRODUCT_CATEGORY_INDEX.param, data.productCategoryIndex)
        event.addProperty(TrackingEventParams.SHOP_ID.param, data.shopId)
        event.addProperty(TrackingEventParams.SHOP_OPEN.param, data.shopOpen)
        event.addProperty(TrackingEventParams.SHOP_CLOSE_PREORDER.param, data.shopClosePreorder)
        event.addProperty(TrackingEventParams.SHOP_NAME.param, data.shopName)
        event.addProperty(TrackingEventParams.PRODUCT_TAX_RATE.param, data.productTaxRate)
        event.addProperty(TrackingEventParams.SEARCH_IS_SUGGESTED.param, data.searchIsSuggested)
        event.addProperty(TrackingEventParams.SEARCH_IS_ORGANIC.param, data.searchIsOrganic)
        event.addProperty(TrackingEventParams.SECTION_HAS_PHOTO.param, data.sectionHasPhoto)
        // The featured product property is True:premium_placements for premium placements and
        // False otherwise. It is the only value mapped here instead of in the public overload.
        event.addProperty(TrackingEventParams.FEATURED_PRODUCT.param, if (data.isPremiumPlacement) PREMIUM_PLACEMENTS else DEFAULT_FALSE)
        event.addProperty(TrackingEventParams.PRODUCT_LIMIT_QUANTITY.param, data.productLimitQuantity)
        event.addProperty(TrackingEventParams.PRODUCT_IS_MOST_ORDERED.param, data.productIsMostOrdered)
        event.addProperty(TrackingEventParams.PRODUCT_HAS_PHOTO.param, data.productHasPhoto)
        event.addProperty(TrackingEventParams.UPSELLING_ITEM.param, data.upsellingItem)
        event.addProperty(TrackingEventParams.DISCOUNT.param, data.discount)
        event.addProperty(TrackingEventParams.HAS_DESCRIPTION.param, data.hasDescription)
        event.addProperty(TrackingEventParams.PRODUCT_UNIT_SALE_PRICE.param, data.productUnitSalePrice)
        event.addProperty(TrackingEventParams.PRODUCT_CATEGORY.param, data.productCategory)
        event.addProperty(TrackingEventParams.PRODUCT_SKU.param, data.productSku)
        event.addProperty(TrackingEventParams.PRODUCT_UNIT_PRICE.param, data.productUnitPrice)
        event.addProperty(TrackingEventParams.MENU_SECTION.param, data.menuSection)
        event.addProperty(TrackingEventParams.PRODUCT_INDEX.param, data.productIndex)
        event.addProperty(TrackingEventParams.PRODUCT_SEARCHED.param, data.productSearched)
        event.addProperty(TrackingEventParams.PRODUCT_NAME.param, data.productName)
        event.addProperty(TrackingEventParams.CLICK_LOCATION.param, data.clickLocation)
        event.addProperty(TrackingEventParams.EVENT_ORIGIN.param, data.eventOrigin)
        event.addProperty(TrackingEventParams.SCREEN_TYPE.param, data.screenType)
        event.addProperty(TrackingEventParams.SCREEN_NAME.param, data.screenName)
        event.send()
    }

    /**
     * Fixed strings written into event properties. NOT_SET has the same text as the (not set)
     * literal returned by getTrackFiledProductSuggestedSearch.
     */
    companion object {
        private const val MENU = "menu"
        private const val NOT_SET = "(not set)"
        private const val DELIVERY_FEE_PRODUCT_ADDED = "delivery_fee_product_added"
        private const val EVENT_ORIGIN_SEARCH_RESULT = "search"
        private const val SCREEN_TYPE = "shop_details"
        private const val SCREEN_NAME_SEARCH_RESULT = "search_result"
        private const val STOREFRONT = "storefront"
        private const val SWIMLANE = "swimlane"
        private const val CATEGORY = "category"
        private const val FREE_ITEM = "free_item"
        private const val FREE_ITEM_AND_FREE_DELIVERY = "free_item_and_free_delivery"
        private const val PROGRESS_BAR_NAME = "free_delivery"
        private const val SECTION_LIST = "section_list"
        private const val SECTION_DETAILS = "section_details"
        /**
         * Starts with a comma, so it becomes a second comma-separated part of the business type.
         */
        private const val DARKSTORES = ",darkstore"
        /**
         * Sent as the featured product value. DEFAULT_FALSE is the value for products without
         * premium placement.
         */
        private const val PREMIUM_PLACEMENTS = "True:premium_placements"
        private const val DEFAULT_FALSE = "False"
    }
}
