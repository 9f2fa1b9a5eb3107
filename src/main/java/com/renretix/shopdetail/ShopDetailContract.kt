/*
 * Declares the view and presenter pair for the shop detail screen. View lists what the screen can
 * render or navigate to: header and menu setup, shop-state items, rating views, cart dialogs and
 * the see-order button. Presenter lists what the screen reports back: lifecycle calls, activity
 * results, saved state, cart events, permission results and tracking hooks. Presenter is generic
 * over any BaseView and inherits PresenterContract, so the bound view is typed by whoever
 * implements it. No behavior lives here, since every member is abstract.
 */
package com.renretix.shopdetail

import android.os.Bundle
import androidx.annotation.StringRes
import com.renretix.baseui.deprecated.presenter.PresenterContract
import com.renretix.baseui.deprecated.view.BaseView
import com.renretix.detail.entities.tracking.ShownMessageOrigin
import com.renretix.detail.entities.tracking.ShownMessageType
import com.renretix.detail.entities.ui.header.HeaderInfoDataHolder
import com.renretix.detail.entities.ui.header.HeaderRendererUiModel
import com.renretix.models.cart.event.CartEvent
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.deeplinks.DeepLink
import com.renretix.models.models.plus.PlusShop
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.viewmodel.MenuFragmentNavArg
import com.renretix.shopdetail.viewmodel.RestaurantHeaderUiModel
import com.renretix.shopdetail.viewmodel.SearchData
import com.renretix.shopdetail.wrappers.ShopDetailActivityResultWrapper
import com.renretix.shopdetail.wrappers.ShopDetailSavedInstanceWrapper

interface ShopDetailContract {
    /**
     * Several members declare default argument values, and in Kotlin an override cannot redeclare
     * them, so every implementation inherits exactly these defaults.
     */
    interface View : BaseView {
        fun refreshFragmentShop()
        fun refreshShopInfo(shop: Shop)
        /**
         * shopId, bannerId and origin are all nullable, so an implementer must cope with a success
         * call that carries none of them.
         */
        fun onGetShopSuccess(shopId: Long?, bannerId: String?, origin: String?, isReOrder: Boolean)

        /**
         * Takes the same ShopDetailActivityResultWrapper type as Presenter.onActivityResult, so
         * one wrapper can be handed between both sides without conversion.
         */
        fun superActivityResult(instanceWrapper: ShopDetailActivityResultWrapper)

        @Deprecated("old implementation, refactor required and migrate to detail module")
        fun initExtendedHeader(restaurantHeaderUiModel: RestaurantHeaderUiModel, newHeaderEnabled: Boolean, isHeaderPickup: Boolean)

        fun initNewHeader(headerRendererUIModel: HeaderRendererUiModel)
        fun gotoShopList()
        fun gotoShopListLeftToRight()
        fun initMenu(navArg: MenuFragmentNavArg)
        /**
         * navArg defaults to null, so this can be called without a MenuFragmentNavArg, unlike
         * initMenu, which requires one.
         */
        fun createGridFragment(navArg: MenuFragmentNavArg? = null)
        fun hidePrices(hide: Boolean)
        fun navigateToCart(shop: Shop, isReOrder: Boolean, fromShopDetail: Boolean, isDeepLinkBrandedSection: Boolean)
        fun showShopMenuLayout()
        fun showShopInfo(shop: Shop, unifiedRatingEnabled: Boolean)
        fun showShopDemand(showShopDemand: Boolean)
        fun updateMenu(isPickup: Boolean)
        fun showShopClosedItem(@StringRes message: Int)
        fun showShopClosedOrDeletedItem()
        fun showShopOpensLaterItem(acceptsPreOrder: Boolean, openHours: Array<String>)
        fun showShopNoDeliveryItem()
        fun showMenu(shop: Shop, enableZeroShippingCost: Boolean)
        fun showPromotionPizzaPizzaItem(shopId: Long)
        fun showDiscountItem(shop: Shop)
        fun showInformation(shopId: Long, clickedOnAddress: Boolean = false)
        fun setFavorite(isFavorite: Boolean)
        fun showReviews(shop: Shop)
        fun onNotDeliver()
        fun backPressed()
        fun isHeaderNull(): Boolean
        fun drawProfile(shop: Shop)
        fun showRatingViews(speedRating: Double, foodRating: Double, serviceRating: Double, unifiedRatingEnabled: Boolean)
        fun hideRatingViews()
        /**
         * menuSectionType has no default but follows three defaulted flags, so a caller that skips
         * any flag must pass menuSectionType by name.
         */
        fun onStartProductDetail(shopId: Long, menuProduct: MenuProduct, isFeaturedProduct: Boolean = false, isUpselling: Boolean = false, isReorder: Boolean = false, menuSectionType: ProductClickedSection)
        fun hidePeyaLoader()
        fun finishWithCancelResult(restaurantDetailMenu: Boolean)
        fun errorStartCart()
        fun showProductNotAdded()
        fun showCartDialog(type: BusinessType, isFoodExitMessageEnabled: Boolean)
        /**
         * Like isHeaderNull, this returns a value the presenter can branch on instead of only
         * issuing a command to the screen.
         */
        fun validateCheckoutNotEmpty(): Boolean
        fun showMaxSkuWarning(max: Int, businessType: String)
        fun applyFeatureFreeDeliveryCountdown(currencySymbol: String?, shop: Shop?)
        fun showNoteFreeDeliveryWhenHeaderHasInfo()
        fun changeBackSwitcher()
        fun updatePickupInfo(dataHolder: HeaderInfoDataHolder)
        fun updateShopInfoFromCart()
        fun showErrorDialog()
        fun showZeroShippingCost(textToShow: String)
        fun onSearchTap(hidePrices: Boolean, asSearchData: SearchData)
        fun setDeliveryByTracking(tag: String)
        /**
         * Receives the data class built by ShopDetailHelper.getSeeOrderButtonAnimatorInformation,
         * including its free-delivery and brand-campaign fields set after construction.
         */
        fun showButtonSeeOrderAnimator(seeOrderInformation: ShopDetailHelper.ButtonSeeOrderInformation)
        fun setShowSortingHeader(showSortingHeader: Boolean)

        fun menuFragmentSearchClicked()
        fun startCartService()
        fun onShopDetailFetchSuccess()
    }

    /**
     * T is bound to BaseView, so a presenter can be declared against View or any other BaseView
     * subtype.
     */
    interface Presenter<T : BaseView> : PresenterContract<T> {
        fun onActivityResult(instanceWrapper: ShopDetailActivityResultWrapper)
        fun getProductById(productId: Long)
        fun init(instanceWrapper: ShopDetailSavedInstanceWrapper)
        fun onFinishCartDeletingDialog()
        fun evaluateCartEvent(cartEvent: CartEvent)
        /**
         * Takes the same saved-instance wrapper type that init receives, and returns a Bundle.
         */
        fun onSaveInstanceState(outState: ShopDetailSavedInstanceWrapper): Bundle
        fun checkVerticalSearchDeeplink()
        fun onSeeMyOrderClicked()
        fun onHomeSelected()
        fun getSessionDeepLink(): DeepLink?
        fun getLoyaltyData(): PlusShop?
        fun onStart()
        fun onResume()
        fun goBack()
        /**
         * Declared as a read-only property, so implementers may back it with a stored value or a
         * getter.
         */
        val shopId: Long
        fun isProductDetailShimmerEnabled(): Boolean
        fun onTransitionEnd()
        fun onMenuLoadFinish(isSuccess: Boolean)
        fun requestPermissions(requestCode: Int, grantResults: IntArray): Boolean
        /**
         * Has the same signature as View.updateMenu, so an implementer can forward the isPickup
         * flag to the view unchanged.
         */
        fun updateMenu(isPickup: Boolean)
        fun isPlusInfoEnabled(): Boolean
        fun isPickupFlagEnabled(): Boolean
        fun isGroceriesPxProductConfigurationEnable(): Boolean
        fun addMessageShowToTracking(messageType: ShownMessageType, shownMessageOrigin: ShownMessageOrigin)
        fun showReviewsClicked()
        fun trackCrossSellingToast()
        fun trackCartDeletingDialog()
        fun trackCartServiceDialog()
        fun trackMenuOptionsClosed()
    }
}
