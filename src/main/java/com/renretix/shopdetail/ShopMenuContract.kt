/*
 * Pairs the shop menu screen's view operations with the presenter operations that drive them, as
 * two nested interfaces under one holder class with no state of its own. The presenter side loads,
 * pages and refreshes the menu, fills the section navigator and saves instance state. The view
 * side receives the results as item lists, navigation sections, banners, dialogs and toasts, and
 * opens the product, banner, section and search screens. Several view methods also return screen
 * state to their caller, such as the shop distance, loyalty data, the pickup flag and whether the
 * menu is visible.
 */
package com.renretix.shopdetail

import androidx.annotation.NonNull
import androidx.compose.runtime.internal.StabilityInferred

import com.renretix.baseui.views.PeyaToast
import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.listadapters.restaurantmenu.RestaurantMenuLayout
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.plus.PlusShop
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.utils.BusinessType
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.presenters.menu.MenuSaveInstanceWrapper
import com.renretix.shopdetail.cells.repeatdishes.RepeatDishesSectionViewModel
import com.renretix.presenters.Presenter
import com.renretix.shopdetail.navigationsection.NavigationSection
import com.renretix.shopdetail.presenter.MenuItemListHelper
import com.renretix.shopdetail.viewmodel.CategoryData
import com.renretix.shopdetail.viewmodel.SearchData
import com.renretix.shopdetail.viewmodel.SectionMoreData

@StabilityInferred(parameters = 0)
class ShopMenuContract {
    /**
     * Screen side of the contract: most calls render something or navigate, and the few with
     * return values report screen state back.
     */
    interface View : Presenter.View {
        fun setHeaderView(view: android.view.View)
        fun gotoShopList()
        fun hideMenu()
        /**
         * reorder may be null, and filterText defaults to null, so callers with no filter text can
         * leave it out.
         */
        fun navigateToProduct(
            menuProduct: MenuProduct, @NonNull cartItemData: CartItemData,
            featuredProduct: Boolean, clickedPosition: Int,
            productClickedSection: ProductClickedSection?,
            reorder: Boolean?, filterText: String? = null
        )
        fun gotoBrandedBannerDetail(shopId: Long, bannerId: String, reorder: Boolean, origin: String)
        fun hideProgressBar()
        fun showProgressBar()
        fun clearRenderAdapter()
        /**
         * Rows are typed as Any, so one list can carry items of different kinds. A call with only
         * the first two arguments renders a non-update, STANDARD-layout, non-pickup menu.
         */
        fun showMenu(
            menuItems: List<Any>,
            hasMoreItems: Boolean,
            isUpdateMenu: Boolean = false,
            layout: RestaurantMenuLayout = RestaurantMenuLayout.STANDARD,
            isPickup: Boolean = false
        )

        fun updateNavigationSection(navigationSectionList: ArrayList<NavigationSection>)
        fun updateNavigationSectionItems(navigationSectionList: ArrayList<NavigationSection>)
        /**
         * Unlike the two update methods above, loading also decides through showMenuButton whether
         * the menu button is shown.
         */
        fun loadNavigationSection(navigationSectionList: ArrayList<NavigationSection>, showMenuButton: Boolean)
        fun loadRenders(shopId: Long, type: BusinessType)
        fun onShopLoaded(shop: Shop, enableZeroShippingCost: Boolean)
        fun showNoteFreeDeliveryWhenHeaderHasInfo()
        /**
         * Inserts a single item at the given position rather than replacing the whole list as
         * showMenu does.
         */
        fun addExtraItem(item: Any, position: Int)
        fun removeFavouriteItem(item: Any)
        fun setSectionListRequiresAgeCheck(requires: Boolean)
        fun setShowSortingHeader(showSortingHeader: Boolean)
        fun removeFavouriteSection()
        fun moveScrollToPosition(position: Int)
        fun showMenuErrorMessageTooltip()
        fun onMenuLoaded(isSuccess: Boolean)
        fun showPizzaPizzaPromotions(shopId: Long, visible: Boolean)
        fun onShowMoreClicked(data: SectionMoreData)
        fun onCategoryClicked(data: CategoryData)
        fun onSearchTap(searchData: SearchData)
        fun comesFromPickupFlow(): Boolean
        fun hidePrices(hide: Boolean)
        fun showHeader()
        fun updateReapetDish()
        fun showWarningDialog(businessType: String)
        fun showToastFreeDelivery(messageToShow: String)
        fun onFwfGetsResults()
        fun trackShelves()
        fun getShopDistance(): Double
        /**
         * Without a toastType the message is shown as TYPE_INFO.
         */
        fun showMessageTooltip(message: String, toastType: PeyaToast.ToastType = PeyaToast.ToastType.TYPE_INFO)
        fun showWarningClosedOrDeleteShopDialog(businessType: String)
        fun showWarningClosedForDemandDialog(shop: Shop)
        fun showShopDemand(showShopDemand: Boolean)
        /**
         * Returns null when the screen has no loyalty data to offer.
         */
        fun getLoyaltyData(): PlusShop?
        fun groceriesEditionProdNavigate(
            productGuid: String,
            originTracking: String,
            upSelling: Boolean,
            menuSectionType: ProductClickedSection,
            isPxProductConfigEnabled: Boolean,
            vendorId: Long,
            productId: Long
        )

        fun isPickupFlagEnabled(): Boolean
        fun showPickupBanner(discount: String)
        fun hidePickupBanner()
        /**
         * The flag result may be null, so implementations must handle a missing flag value.
         */
        fun initViewModel(flag: FwfResult?, menuItemListHelper: MenuItemListHelper, layout: RestaurantMenuLayout)
        fun onShareMenu()
        fun showMenuOptionsActivity(values: ArrayList<NavigationSection>)
        fun menuVisible(): Boolean
        fun showBottomSheetMenu(values: ArrayList<NavigationSection>)
        /** Opens the detail of a menu section ("view all"), with the banner and the cell it came from. */
        fun goToSectionDetail(shop: Shop, section: MenuSection, sectionId: Long?, bannerUrl: String?, viewAllCell: String?)
        /** Shows whether the menu's favourites filter is on. */
        fun setFavoritesFilterState(isFavorite: Boolean)
    }

    /**
     * What the shop menu's screen and its cells ask of the presenter: the menu's loading, paging
     * and refresh, the section navigator, the joker offer, the branded banners and the tracking the
     * cells trigger.
     */
    interface Presenter {
        fun loadMenuForStandard()
        fun navigationSectionSearchClick()
        fun blockChangeOfferJoker()
        fun hasHighDemand(): Boolean
        fun onClickBrandedBanner(brandedBanner: BrandedBanner, position: Int)
        fun onNotifyFeedbackButtonTracking()
        /**
         * Takes a wrapper and returns one, so callers should keep the returned wrapper instead of
         * assuming the argument was filled in place.
         */
        fun onSaveInstanceState(instanceWrapper: MenuSaveInstanceWrapper): MenuSaveInstanceWrapper
        fun pagingInvoked()
        fun populateSectionNavigationList()
        /**
         * isPickup is nullable, so implementations must decide what a null pickup state means.
         */
        fun updateMenu(isPickup: Boolean?)
        /**
         * The section may be null, and position gives where it goes in the menu list.
         */
        fun addRepeatDishesSection(section: RepeatDishesSectionViewModel?, position: Int)
        /**
         * Reports whether the read-more control on a product was expanded, with the product id and
         * its list position.
         */
        fun onReadMoreClick(isReadMore: Boolean, productId: Long, position: Int)
    }
}
