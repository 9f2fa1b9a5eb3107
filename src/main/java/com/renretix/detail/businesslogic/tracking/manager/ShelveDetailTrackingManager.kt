/*
 * Declares the analytics contract for the shelve detail screens. Callers report search, section,
 * product, cart, toast, progress bar and paging events with plain arguments.
 * ShelveDetailTrackingManagerImpl turns each call into one tracking event, except the two tag
 * campaign calls, which send nothing when their tag list is empty. getBrandCampaignToastType is
 * the only member that returns a value instead of sending an event.
 */
package com.renretix.detail.businesslogic.tracking.manager

import com.renretix.detail.entities.tracking.TagCampaignTrackingData
import com.renretix.detail.entities.ui.ProductUiModel
import com.renretix.detail.entities.ui.shelve.LocalSuggestionUiModel
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.Shop

@Suppress("LargeClass")
interface ShelveDetailTrackingManager {
    /**
     * clickLocation defaults to String.empty(). The implementation derives the category position
     * and the product index from shop and productModel, so callers do not pass them.
     */
    fun trackProductClicked(
        shop: Shop,
        productModel: ProductUiModel,
        productClickedSection: ProductClickedSection,
        upsellingItem: Boolean,
        sectionHasPhoto: Boolean,
        searchIsSuggested: Boolean,
        searchIsOrganic: Boolean,
        productSearched: String,
        clickLocation: String = String.empty()
    )

    /**
     * isDarkStore and businessType are merged by the implementation into one business type value.
     */
    fun trackProductSearchClicked(
        shopId: String,
        isDarkStore: Boolean,
        businessType: String,
        sectionName: String
    )
    /**
     * suggestedResult may be null. Its search query becomes the recent search value, or
     * String.empty() when there is none.
     */
    fun trackProductSearchSuccess(
        shopId: String,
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
        productSku: String
    )

    /**
     * A null or empty productsSuggested is reported as (not set). Otherwise it becomes the product
     * count followed by the product names.
     */
    fun trackProductSearchFailed(
        shopId: String,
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
        productsSuggested: List<ProductUiModel>?
    )

    fun trackSectionDetailClicked(
        shopId: String,
        businessType: String,
        categoryId: String,
        productCategory: String,
        productCategoryIndex: String
    )

    /**
     * The implementation sends this under the PRODUCT_SORTED event name.
     */
    fun trackSectionDetailsUpdated(
        shopId: String,
        sectionName: String,
        shopItemsQuantity: String,
        sectionDetailOrigin: String,
        productCategoryIndex: Int,
        searchQuery: String,
        selectedSorting: String
    )

    /**
     * contentIds are sent as one comma-joined string. sectionImageType may be null.
     */
    fun trackSectionDetailsLoaded(
        shopId: String,
        categoryId: String,
        isDarkStore: Boolean,
        businessType: String,
        sectionName: String,
        shopItemsQuantity: String,
        sectionDetailOrigin: String,
        productCategoryIndex: Int,
        sectionImageType: String?,
        contentIds: List<Long>
    )

    fun trackProductCategoryClicked(
        productCategory: String,
        productCategoryIndex: String
    )

    fun trackProductSearchLoaded(
        shopId: String,
        isDarkStore: Boolean,
        businessType: String,
        suggestedSearchList: List<String>,
        organic: Boolean
    )

    fun trackViewAllClicked(
        isDarkStore: Boolean,
        categoryId: String,
        categoryName: String,
        businessType: String
    )
    fun trackCartClicked(
        shopId: String,
        productClickedSection: ProductClickedSection
    )

    /**
     * Sends nothing. In the implementation, a multibuy or mixed campaign type with a null
     * qtyXxYFreeItems yields (not set).
     */
    fun getBrandCampaignToastType(
        brandCampaignTypeApplied: String?,
        qtyXxYFreeItems: String?
    ): String

    /**
     * Both tag campaign calls take the same data shape. Each is skipped when data.tags is empty.
     */
    fun trackTaggedProductsLoaded(data: TagCampaignTrackingData)

    fun trackBeforePriceProductsLoaded(data: TagCampaignTrackingData)

    fun trackProgressBarCompleted(
        shopId: String,
        businessType: String,
        notifications: String,
        screenType: String,
        screenName: String,
        progressBarName: String
    )

    /**
     * screenType decides whether shopId and businessType are sent at all. Leaving it null drops
     * all three values from the event.
     */
    fun trackToastShown(
        toastType: String,
        screenName: String,
        screenType: String? = null,
        shopId: String? = null,
        businessType: String? = null,
    )

    /**
     * listCount and serverCount travel together as one pagination value.
     */
    fun trackShopDetailsExpandedPaging(
        shop: Shop,
        productClickedSection: ProductClickedSection,
        textSearched: String,
        listCount: Int,
        serverCount: Int,
        pageSize: Int,
        currentPage: Int
    )
}
