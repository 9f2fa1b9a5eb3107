/*
 * Loads best-selling products for the current shop and publishes them as a carousel model that
 * views observe through bestSellerCarouselUIModel. getBestSellerData runs a chain of early exits
 * inside a launched task: no shop, a darkstore or restaurant shop, the firewall flag off, too few
 * suggestions, or the A/B flag off. It posts only when every check passes. trackCustomSectionShown
 * reads the last posted model, so it reports nothing until getBestSellerData has posted one.
 */
package com.renretix.detail.views.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.detail.businesslogic.datasource.SuggestionsDataSource
import com.renretix.detail.businesslogic.tracking.manager.BestSellerCarouselTrackingManager
import com.renretix.detail.views.component.bestsellercarousel.BestSellerCarouselListUiModel
import com.renretix.models.cart.CartRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.shop.repository.ShopDataRepository

class BestSellerCarouselViewModel(
    private val shopDataRepository: ShopDataRepository,
    private val cartRepository: CartRepository,
    private val locationDataRepository: LocationDataRepository,
    private val bestSellerCarouselTrackingManager: BestSellerCarouselTrackingManager,
    private val bestSellerFwfManager: BestSellerFwfManager,
    private val suggestionsDataSource: SuggestionsDataSource
) : ViewModel() {

    private val _bestSellerCarouselUIModel = MediatorLiveData<BestSellerCarouselListUiModel>()
    val bestSellerCarouselUIModel: LiveData<BestSellerCarouselListUiModel>
        get() = _bestSellerCarouselUIModel

    /**
     * isShopEmpty passes straight through as hidePrices. Shop and cart are both read before any
     * check, even when the carousel is then skipped.
     */
    fun getBestSellerData(isShopEmpty: Boolean) {
        launchTaskViewModel {
            val shop = shopDataRepository.getCurrent()
            val cart = cartRepository.getCartInfo()
            if (shop == null) return@launchTaskViewModel

            if (shop.isDarkstore() || shop.isBusinessType(BusinessType.RESTAURANT.value)) return@launchTaskViewModel

            // The firewall flag is checked before fetching, so a disabled feature makes no
            // suggestions request.
            val isFirewallEnabled = bestSellerFwfManager.getBestSellerFireWallFlag()
            if (!isFirewallEnabled) return@launchTaskViewModel

            val bestSellerList = suggestionsDataSource.fetchBestSellers(shop.id, shop.country.ageRestriction).orEmpty()
            // A 3-item result posts nothing, and a 20-item result is cut to its first 12 below.
            if (bestSellerList.size < MIN_CAROUSEL_SIZE) return@launchTaskViewModel
            // When this flag is false, the list has already been fetched but nothing is posted.
            val bestSellerFwf = bestSellerFwfManager.getBestSellerABFlag()

            if (bestSellerFwf) {
                _bestSellerCarouselUIModel.postValue(
                    BestSellerCarouselListUiModel(
                        currency = cart?.currencySymbol.orEmpty(),
                        items = bestSellerList.take(MAX_CAROUSEL_SIZE),
                        shopDiscount = shop.discount,
                        hidePrices = isShopEmpty,
                        shopId = shop.id
                    ))
            }
        }
    }

    fun trackCustomSectionShown() {
        launchTaskViewModel {
            val shop: Shop? = shopDataRepository.getCurrent()
            val country = locationDataRepository.getSelectedCountry()
            if (shop != null && country != null) {

                // Reads the current value, so a postValue still pending for the main thread is not
                // yet visible and tracking is skipped.
                _bestSellerCarouselUIModel.value?.let {
                    bestSellerCarouselTrackingManager.trackCustomSectionShown(
                        shop.id.toString(),
                        shop.businessType.value,
                        country.currencyIsoCode.orEmpty(),
                        shop.name,
                        it.items)
                }
            }
        }
    }
    companion object {
        private const val MAX_CAROUSEL_SIZE = 12
        private const val MIN_CAROUSEL_SIZE = 4
    }
}
