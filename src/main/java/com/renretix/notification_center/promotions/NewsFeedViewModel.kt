/*
 * Turns news feed results from BannersService into one flat list of category headers and banners.
 * init must run first, because it registers this view model as the service's listener. That way
 * the results requested by getNewsFeedItems for the current area reach onNewsFeedBanners. That
 * callback stamps tracking indices onto the banners and then hands the flattened list and a show
 * flag to the onNewsFeedBanners lambda.
 */
package com.renretix.notification_center.promotions

import com.renretix.baseui.viewmodel.BaseViewModel
import org.koin.core.component.inject
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.newsfeed.NewsFeedItem

class NewsFeedViewModel : BaseViewModel(), BannersService.NewsFeedBannersListener {

    /**
     * This must be assigned before results arrive, because it is lateinit and invoking it unset
     * throws.
     */
    lateinit var onNewsFeedBanners: (List<Any>, Boolean) -> Unit

    private val bannersManager by inject<BannersService>()
    private val locationDataRepository by inject<LocationDataRepository>()

    /**
     * Only the first category is checked: a list of A with no banners and B with 3 banners gives
     * false.
     */
    private fun existContentToShow(newsFeedItems: List<NewsFeedItem>): Boolean = newsFeedItems.isNotEmpty() &&
            newsFeedItems[0].banners.isNotEmpty()

    private fun getNewsFeedModels(newsFeedItems: List<NewsFeedItem>): List<Any> {
        val newsFeedModels = mutableListOf<Any>()
        newsFeedItems.forEachIndexed { index, categories ->
            newsFeedModels.add(NewsFeedCategoryModel(categories.categoryId, categories.categoryName, index == 0))
            newsFeedModels.addAll(categories.banners)
        }
        return newsFeedModels
    }

    // Stores each banner's position and its category's position for tracking.
    private fun setUpTrackingData(newsFeedItems: List<NewsFeedItem>): List<NewsFeedItem> {
        // Banner indices restart at 0 in each category, and the banners are changed in place.
        newsFeedItems.forEachIndexed { categoryIndex, categories ->
            categories.banners.forEachIndexed { bannerIndex, banner ->
                banner.bannerIndex = bannerIndex
                banner.categoryIndex = categoryIndex
            }
        }
        return newsFeedItems
    }

    fun getNewsFeedItems() {
        val areaId = locationDataRepository.getAreaId()
        bannersManager.getNewsFeedBanners(areaId.toLong())
    }

    fun init() {
        bannersManager.newsFeedBannersListener = this@NewsFeedViewModel
    }

    override fun onNewsFeedBanners(newsFeedItems: List<NewsFeedItem>, isSuccess: Boolean) {
        setUpTrackingData(newsFeedItems)
        // The models are built even when the request fails, so only the flag tells the listener
        // whether to show them.
        onNewsFeedBanners.invoke(getNewsFeedModels(newsFeedItems), isSuccess && existContentToShow(newsFeedItems))
    }
}
