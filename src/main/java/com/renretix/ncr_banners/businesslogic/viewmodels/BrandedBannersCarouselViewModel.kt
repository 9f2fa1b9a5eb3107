/*
 * Loads a shop's branded banners for a carousel, sends tracking for loads and clicks, and exposes
 * the loaded banners and navigation requests as LiveData. Callers must call init first, because it
 * stores initialData, which every other method reads, and starts the fetch in viewModelScope. The
 * fetch is skipped when the feature flag is off; otherwise an error posts an empty list, and a
 * non-empty success is tracked and then posted.
 */
package com.renretix.ncr_banners.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.ncr_banners.businesslogic.repositories.BrandedBannerRepository
import com.renretix.ncr_banners.businesslogic.tracking.BrandedBannerTracking
import com.renretix.ncr_banners.services.fwf.BrandedBannersFeatures
import com.renretix.ncr_banners.services.fwf.BrandedBannersFwfManager
import com.renretix.ncr_banners.view.customviews.BrandedBannerNavArgs
import com.renretix.ncr_banners.view.uimodels.CarouselComponentInitializeUIModel

import kotlinx.coroutines.launch

class BrandedBannersCarouselViewModel(
    private val brandedBannerRepository: BrandedBannerRepository,
    private val brandedBannerTracking: BrandedBannerTracking,
    private val locationDataRepository: LocationDataRepository,
    private val fwfManager: BrandedBannersFwfManager
) : ViewModel() {

    /**
     * Set only by init; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var initialData: CarouselComponentInitializeUIModel
    private val _bannersResult = MutableLiveData<List<BrandedBanner>>()
    val bannersResult: LiveData<List<BrandedBanner>> = _bannersResult

    private val _navigate = MutableLiveData<BrandedBannerNavArgs>()
    val navigate: LiveData<BrandedBannerNavArgs> = _navigate

    private suspend fun fetchShopBanners() {
        // Banners are only requested when the feature flag is on
        if (fwfManager.getFeature(BrandedBannersFeatures.BRANDED_BANNERS_PCM)) {
            // A null or empty success posts nothing, so bannersResult keeps its earlier value,
            // while onError posts an empty list.
            brandedBannerRepository.getBrandedBannersForShop(
                shopId = initialData.shop.id,
                onError = {
                    _bannersResult.postValue(emptyList())
                },
                onSuccess = { banners ->
                    if (banners != null && banners.isNotEmpty()) {
                        brandedBannerTracking.sendBrandedBannersLoaded(
                            banners,
                            locationDataRepository.getCurrency(),
                            initialData.shop,
                            origin = "shop_menu"
                        )
                        // postValue can be called from any thread, and the value is delivered on
                        // the main thread.
                        _bannersResult.postValue(banners)
                    }
                }
            )
        }
    }

    fun init(initialData: CarouselComponentInitializeUIModel) {
        // Assigned before the launch so that the coroutine reads the new shop.
        this.initialData = initialData
        viewModelScope.launch {
            fetchShopBanners()
        }
    }

    fun onBrandedBannerClick(brandedBanner: BrandedBanner, position: Int) {
        // Uses the fixed origin "shop_menu", while trackBannerLoaded uses initialData.origin.
        brandedBannerTracking.sendBannerClick(initialData.shop.id.toLong(), position, "shop_menu", brandedBanner)
        _navigate.postValue(BrandedBannerNavArgs(initialData.shop.id.toLong(), brandedBanner.bannerId, "shop_menu", initialData.reorder))
    }

    fun trackBannerLoaded(itemPosition: Int, banner: BrandedBanner) {
        // A banner without its own shopId is tracked under the current shop's id; for example, a
        // null shopId with shop id 42 sends 42L.
        brandedBannerTracking.sendBannerLoaded(
            banner.shopId ?: initialData.shop.id.toLong(),
            itemPosition,
            initialData.origin,
            banner
        )
    }
}
