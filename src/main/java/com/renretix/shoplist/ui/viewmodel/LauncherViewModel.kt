/*
 * Turns a cuisine chip tap on the launcher into a filtered shop list, publishes it through
 * LiveData and sends tracking events. findByCategoryId reads the currency and a cached feature
 * flag. It then either filters the shared ShopListDataManager by business category or restores its
 * full list, and emits a FilterResult. The vertical stored by initVertical only affects the title
 * when a chip is unselected. onCleared resets both the shared data manager and the tracking
 * manager.
 */
package com.renretix.shoplist.ui.viewmodel

import com.renretix.models.extensions.getRestaurantStatus
import com.renretix.models.extensions.obtainMainCuisine
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.home.tracking.ShopListTrackingManager
import com.renretix.home.tracking.events.CategoryClickedEvent
import com.renretix.home.tracking.events.DarkStoreShownEvent
import com.renretix.home.tracking.events.ShopListUpdatedEvent
import com.renretix.home.tracking.values.UpdateActions
import com.renretix.home.ui.component.cuisines.CuisineItemUiModel
import com.renretix.home.ui.component.cuisines.CuisineTrackInfo
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.home.network.Vertical
import com.renretix.models.models.shopping.Shop
import com.renretix.ncr_banners.extensions.getTrackingBusinessType
import com.renretix.repository.verticaltext.VerticalTextManager
import com.renretix.shoplist.businesslogic.entities.ShopListFlags
import com.renretix.shoplist.manager.ShopListDataManager
import com.renretix.shoplist.services.datasource.shoplist.impl.ShopListFwfCacheDataSource

import org.koin.core.component.inject

class LauncherViewModel : ViewModel(), PeyaKoinComponent {

    /**
     * Fixed values for the dark store event: the origin is always vertical, and the provider is
     * logistics or marketplace depending on live order tracking.
     */
    private val LOGISTICS = "logistics"
    private val MARKET_PLACE = "marketplace"
    private val VERTICAL = "vertical"

    /**
     * Stays null until initVertical is called and is passed as-is to VerticalTextManager.
     */
    private var vertical: Vertical? = null
    /**
     * Refers to the ShopListDataManager object itself, the same instance that onCleared cleans, so
     * its selection and shop list are not owned by this view model alone.
     */
    private val manager: ShopListDataManager by lazy { ShopListDataManager }
    private val locationRepository by inject<LocationDataRepository>()
    private val shopListFwfCacheDataSource: ShopListFwfCacheDataSource by inject()
    private val homeTracker: OldHomeTracker by inject()

    /**
     * Only written by findByCategoryId and has no initial value, so observers receive nothing
     * until the first chip tap.
     */
    private val _filter = MutableLiveData<FilterResult<Shop>>()

    private fun trackCategoryClicked(model: CuisineItemUiModel) {
        val trackInfo: CuisineTrackInfo = model.trackInfo
        ShopListTrackingManager.trackCategoryClicked(
            CategoryClickedEvent.Builder()
                .withTitle(trackInfo.title)
                .withPosition(trackInfo.cuisinesPosition)
                .withLength(trackInfo.totalOfCategory)
                .withView(trackInfo.showIn)
                .withBusinessType(model.businessType)
                .withCategoryId(model.id)
                .withCategoryName(model.title)
                .withCategoryPosition(model.position)
                .build()
        )
    }

    /**
     * A selected chip sends a category click and a list update carrying the chip title; an
     * unselected chip sends only a list update with an empty category.
     */
    private fun trackCuisineAction(cuisineItemUiModel: CuisineItemUiModel) {
        if (cuisineItemUiModel.selected) {
            trackCategoryClicked(cuisineItemUiModel)
            trackShopListUpdated(cuisineItemUiModel.title)
        } else {
            trackShopListUpdated()
        }
    }

    private fun trackShopListUpdated(
        category: String = String.empty() ) {
        ShopListTrackingManager.trackShopListUpdated(
            ShopListUpdatedEvent.Builder()
                .withShopFilteringSelected(category = category)
                .withAction(UpdateActions.FILTER)
                .build()
        )
    }

    /**
     * Called on every chip toggle, and branches on the chip's selected state. Selecting filters
     * the manager's shops; unselecting clears the stored category and shows the full list under a
     * vertical title.
     */
    fun findByCategoryId(cuisineItemUiModel: CuisineItemUiModel) {
        val currency = locationRepository.getCurrency()
        val fwfResult = shopListFwfCacheDataSource.findResult(ShopListFlags.AND_FOOD_SHOPLIST_PLUS.flagName)
        // A flag absent from the cache counts as disabled.
        val showPlusBadgeIfDeliveryFeeIsZero = fwfResult?.isEnabled ?: false
        val filterResult = if (cuisineItemUiModel.selected) {
            val id = cuisineItemUiModel.id
            // Exact match on businessCategoryId: for id 5, only shops whose category is 5 remain,
            // and no match gives an empty list with count 0.
            val filteredShops = manager.filter { shop: Shop -> shop.businessCategoryId == id }
            // Records the selection only after the filtered list is taken.
            manager.setCategorySelected(id)
            trackCuisineAction(cuisineItemUiModel)
            trackDarkstoreShown(filteredShops, cuisineItemUiModel.title)
            // The title comes from the chip text, so titleRes keeps its default of 0.
            FilterResult(cuisineItemUiModel.title, data = filteredShops, count = filteredShops.size, currency = currency, showPlusDeliveryFeeTag = showPlusBadgeIfDeliveryFeeIsZero)
        } else {
            val shops: List<Shop> = manager.shops
            manager.cleanSelectedCategory()
            // The pair gives the title text first and the title resource id second, matching the
            // positional FilterResult arguments below.
            val verticalName = VerticalTextManager.getVerticalName(vertical, shops.size)
            trackCuisineAction(cuisineItemUiModel)
            trackDarkstoreShown(shops, String.empty())
            FilterResult(verticalName.first, verticalName.second, shops, shops.size, currency, showPlusBadgeIfDeliveryFeeIsZero)
        }
        // LiveData.setValue must run on the main thread, so this method must be called from it.
        _filter.value = filterResult
    }

    fun getCountryId(): Long {
        return locationRepository.getCountryId()
    }

    val filter: LiveData<FilterResult<Shop>>
        get() = _filter

    fun initVertical(vertical: Vertical?) {
        this.vertical = vertical
    }

    /**
     * Clears singleton state shared beyond this view model, so a later screen starts without the
     * old shops, selection or tracking data.
     */
    override fun onCleared() {
        super.onCleared()
        ShopListDataManager.clean()
        ShopListTrackingManager.clean()
    }

    fun onHomeLoaded() = homeTracker.trackScreenLoaded()

    fun trackDarkstoreShown(shops: List<Shop>, categoryName: String) {
        // Only the first dark store in list order is reported; a list with none sends no event.
        val darkstore = shops.firstOrNull { it.isDarkstore }
        darkstore?.let {
            ShopListTrackingManager.trackDarkStoreShown(
                DarkStoreShownEvent.Builder()
                    .withShopListBusinessType(it.getTrackingBusinessType())
                    .withOrigin(VERTICAL)
                    .withShopMainCuisine(obtainMainCuisine(it, manager.categories))
                    .withShopDeliveryTime(it.deliveryTime)
                    .withCategoryName(categoryName)
                    .withDeliveryProvider(if (it.isUseLiveOrderTracking) LOGISTICS else MARKET_PLACE)
                    .withShopId(it.id.toString())
                    .withShopName(it.name)
                    .withShopStatus(it.getRestaurantStatus())
                    .build()
            )
        }
    }
}
