/*
 * Defines the contract between the shop-list screen and its presenter. View lists what the
 * presenter can ask the screen to render or navigate to, and Presenter lists the events the screen
 * forwards. Presenter extends PresenterContract, which links it to a view. Events on the view
 * reach Presenter methods, and the presenter responds through View calls such as loading, error
 * and navigation.
 */
package com.renretix.shoplist.ui.presenter.contact

import com.renretix.baseui.deprecated.presenter.PresenterContract
import com.renretix.baseui.deprecated.view.BaseView
import com.renretix.commons.flows.joker.JokerHelper
import com.renretix.gtmtracking.shoplist.UpdateActions
import com.renretix.home.enums.HomeTypeUI
import com.renretix.home.ui.component.renderer.DelayMessageUIModel
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.enums.ShopDetailEnumOrigin
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.banner.BannerPromo
import com.renretix.home.model.ChannelForRefine
import com.renretix.home.network.FoodCategoryViewModel
import com.renretix.home.model.RestaurantsForFilterQueryParameters
import com.renretix.home.network.Vertical
import com.renretix.models.models.orderstatus.OrderInProgress
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.RefineOptions
import com.renretix.models.models.shopping.RepeatableOrder
import com.renretix.models.models.shopping.Shop
import com.renretix.models.results.GroupsResultNode
import com.renretix.models.tracking.TrackingSwimlane
import com.renretix.presenters.base.ErrorDialogConfiguration
import com.renretix.presenters.base.Retriable
import com.renretix.services.restaurantmanager.interfaces.ShopFiltersManager
import com.renretix.shoplist.cells.bannerpromo.BannerPromoViewModel
import com.renretix.shoplist.cells.launcherbanner.LauncherBannerModel
import com.renretix.shoplist.view.uimodels.ShopListAppBarUiModel

interface ShopListContract {

    /**
     * Redeclares cancelProgressDialog and showProgressDialog as overrides of BaseView, so an
     * implementation satisfies both contracts with one method each.
     */
    interface View : BaseView {
        fun hideLoadingOnError()
        override fun cancelProgressDialog()
        fun enablingStartSearch()
        fun setTitle(title: String)
        fun loadMenu()
        /**
         * isPickupPoint defaults to false, and categoryId and searchValue default to null.
         * featuredProductId is nullable but has no default, so callers must always pass it.
         */
        fun gotoShopDetail(
            shop: Shop,
            featuredProductId: Long?,
            isPickupPoint: Boolean = false,
            origin: ShopDetailEnumOrigin,
            categoryId: Long? = null,
            searchValue: String? = null
        )

        fun gotoSwimlaneDetails(code: String, vertical: Vertical, trackingSwimlane: TrackingSwimlane)
        fun gotoChannelDetails(
            restaurantChannel: Channel,
            restaurantChannels: List<Channel>,
            verticalsList: List<Vertical>,
            restaurantsForFiltersQuery: RestaurantsForFilterQueryParameters
        )

        fun loadChainZrpView(group: GroupsResultNode)
        /**
         * showLoading and showLoadingFilter share a signature of a flag plus an address string, so
         * the caller picks the variant by method name rather than by arguments.
         */
        fun showLoading(lastAddressUsedFwf: Boolean, address: String)
        fun showLoadingFilter(lastAddressUsedFwf: Boolean, address: String)
        fun hideLoading()

        /**
         * items is a star-projected ArrayList, so the view can read its elements only as Any?. The
         * other arguments carry layout type, counts, paging state and feature-flag results, and
         * fwfShowAllResultInCategories is the only nullable one.
         */
        fun loadItems(
            items: ArrayList<*>,
            homeType: HomeTypeUI,
            verticalsQuantity: Int,
            hasMoreItems: Boolean,
            categorySelected: String,
            fwfFilterCombination: Boolean,
            fwfJoker: Boolean,
            point: String,
            fwfShowAllCardInCategories: Boolean,
            fwfShowAllResultInCategories: FwfResult?
        )

        /**
         * Takes the same star-projected list and paging flag as loadItems, without the layout and
         * flag arguments.
         */
        fun updateItems(items: ArrayList<*>, hasMoreItems: Boolean)
        fun loadBannerPromo(banner: BannerPromoViewModel)
        fun loadLauncherBanner(launcherBanner: LauncherBannerModel)
        fun loadBottomSheetBanner(banners: LauncherBannerModel)
        fun loadDelayMessage(events: DelayMessageUIModel)
        fun hideBottomSheetBanner()
        override fun showProgressDialog()
        fun gotoSearchExpanded(channels: List<Channel>, currentVertical: Vertical?, verticals: List<Vertical>)
        /**
         * Takes the same arguments as gotoSearchExpanded plus an Int actionCode.
         */
        fun gotoSearchExpandedForResult(
            channels: List<Channel>,
            currentVertical: Vertical?,
            verticals: List<Vertical>,
            actionCode: Int
        )

        fun gotoRepeatOrderDetails(order: RepeatableOrder)
        fun gotoRepeatOrderDetailsNotFound(shopId: Long?)
        fun showTooltipForVerticalSearch()
        fun showTooltipForCourier(homeType: HomeTypeUI, verticalsQuantity: Int, isGenericText: Boolean)
        fun showTooltipLauncher(homeType: HomeTypeUI, verticalsQuantity: Int)
        fun gotoOrderStatusDetail(orderId: Long)
        fun gotoVertical(vertical: Vertical, origin: OpenOrigin)
        fun showErrorCell()
        fun showPagingCell()
        fun showSearchBar()
        fun hideSearchBar()
        /**
         * Both views take a Retriable that can be handed on as the retry action.
         * loadEmptyResultView also needs the vertical.
         */
        fun loadZrpView(retriableCommand: Retriable)
        fun loadEmptyResultView(retriableCommand: Retriable, vertical: Vertical)
        fun hideErrorView()
        fun setRefreshEnabled(enabled: Boolean)
        fun loadFilterForRefineFragment(abEnabled: Boolean, showOrderOptions: Boolean, excludeSortingOptions: Boolean)
        /**
         * excludeSortingOption defaults to false and openOrigin defaults to null, so both can be
         * called without arguments.
         */
        fun onFilterClick(excludeSortingOption: Boolean = false)
        fun onFoodFilterClick(openOrigin: OpenOrigin? = null)
        fun gotoHome()
        fun showPreOrderDialog(shop: Shop, vertical: Vertical)
        fun showPickUpPointDialog(shop: Shop, vertical: Vertical)
        fun updateSearchBar(model: ShopListAppBarUiModel, checkIfHaveToShowPreviewFilter: Boolean)
        fun gotoOrderStatusReview(order: OrderInProgress, state: Int)
        fun notLoadJoker()

        /**
         * onFeatureError and onError take the same pair: an error dialog configuration and the
         * Retriable to run again.
         */
        fun onFeatureError(error: ErrorDialogConfiguration, retriableCommand: Retriable)
        fun onError(error: ErrorDialogConfiguration, retriableCommand: Retriable)
        fun setCountryCode(countryCode: Long)
    }

    /**
     * T is bounded by BaseView, so a presenter can be bound to any BaseView implementation, not
     * only to View.
     */
    interface Presenter<T : BaseView> : PresenterContract<T> {
        fun init(vertical: Vertical?, chain: String?, origin: OpenOrigin?)
        fun onResume()
        fun onPause()
        fun updateFromBackPress()
        fun checkJoker(callback: JokerHelper.JokerHelperCallback, jokerHelper: JokerHelper, point: String)
        /**
         * openOrigin defaults to null. Unlike FiltersInteraction.onCategorySelected, this method
         * also requires a TrackingSwimlane.
         */
        fun onCategorySelected(category: FoodCategoryViewModel, position: Int, swimlane: TrackingSwimlane,
                               openOrigin: OpenOrigin? = null)

        fun onCategoryReset()
        /**
         * Here previewChannelSelected has no default, unlike in FiltersInteraction, so callers
         * must pass it, even as null.
         */
        fun onRefineApply(options: RefineOptions, previewChannelSelected: ChannelForRefine?)
        /**
         * Matches FiltersInteraction.filtersConfig, although Presenter does not extend that
         * interface.
         */
        val filtersConfig: ShopFiltersManager
        fun gotoChanelDetails(restaurantChannel: Channel)
        fun onFinishPreOrderDialog(shop: Shop)
        /**
         * resetDeeplink is a Boolean vararg, so callers may pass zero or more flags, and the body
         * receives them as a BooleanArray.
         */
        fun swipeRefreshSearch(vararg resetDeeplink: Boolean)
        fun buttonGotoRestaurantClicked()
        fun checkShowTooltip()
        fun onTooltipDismissed(pressedCross: Boolean)
        fun onTooltipShown()
        fun onSearchExpandedClick()
        fun categorySelectedFromSearchActivity(foodCategoryId: Long)
        fun onVerticalClicked(vertical: Vertical)
        fun setUpdateAction(action: UpdateActions)
        fun getSelectedPreviewChannels(): List<ChannelForRefine>
        fun setSelectedPreviewChannels(selectedPreviewChannel: ChannelForRefine)
        fun onFilterClick()
        fun clearFilter()
        fun filterWithPreviewFilters(selectedPreviewChannel: ChannelForRefine)
        fun setOrigin(origin: OpenOrigin)
        fun validateDataChange()
        fun callbackAnimateVertical()
        fun onLocationRequesting()
        fun onLocationChanged()
        fun onBackPressed()
        fun bannerPromoClick(banner: BannerPromo)
        fun bannerPromoLoaded(banner: BannerPromo)
        /**
         * Takes one shop id with its new favorite flag, so each call reports a single shop's
         * change.
         */
        fun updateFavoriteByUser(shopId: Long, favoriteByUser: Boolean)
        fun trackResults()
        fun onFilterPriceApply(minimumPrice: Int, maximumPrice: Int)
        fun pagingInvoked()
        fun onClickFilterHelper()
    }
}
