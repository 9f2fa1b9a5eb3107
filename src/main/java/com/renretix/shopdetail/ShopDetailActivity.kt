package com.renretix.shopdetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.renretix.R
import com.renretix.baseui.components.views.buttonanimator.CustomViewButtonAnimator
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.baseui.views.PeyaToast
import com.renretix.commons.flows.shopping.navarg.ShopDetailNavArg
import com.renretix.detail.entities.ui.header.HeaderInfoDataHolder
import com.renretix.detail.businesslogic.viewmodel.HeaderViewModel
import com.renretix.detail.entities.ui.header.HeaderRendererUiModel
import com.renretix.detail.views.component.header.HeaderFactory
import com.renretix.detail.views.component.header.ToolbarAction
import com.renretix.detail.views.component.header.groceries.GroceriesHeaderAction
import com.renretix.detail.views.activity.commons.ShelveDetailFlowArg
import com.renretix.detail.views.activity.commons.ShopDetailShelveFlows
import com.renretix.detail.views.component.header.groceries.TabTypes
import androidx.lifecycle.lifecycleScope
import com.renretix.cart.service.CartManager
import com.renretix.commons.view.dx.DeliveryExperienceViews
import com.renretix.commons.view.dx.DeliveryInfoOrigin
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.food_commons.commons.FoodPartnerInformationFlows
import com.renretix.food_commons.commons.FoodReviewsFlows
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.models.plus.PlusShop
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.utils.BusinessType
import com.renretix.shopdetail.presenter.ShopDetailPresenter
import com.renretix.shopdetail.header.BaseShopHeader
import com.renretix.shopdetail.header.RestaurantNewShopHeader
import com.renretix.shopdetail.header.RestaurantPickUpShopHeader
import com.renretix.shopdetail.header.RestaurantShopHeader
import com.renretix.shopdetail.navigationsection.CustomViewNavigationSection
import com.renretix.shopdetail.navigationsection.NavigationSection
import com.renretix.shopdetail.viewmodel.MenuFragmentNavArg
import com.renretix.shopdetail.viewmodel.RestaurantHeaderUiModel
import com.renretix.shopdetail.viewmodel.SearchData
import com.renretix.shopdetail.wrappers.ShopDetailActivityResultWrapper
import com.renretix.shopdetail.wrappers.ShopDetailSavedInstanceWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

/**
 * The shop's screen: [ShopDetailContract.Presenter] loads the shop and decides what is shown, the
 * menu is a [MenuFragment] below the header, and the screen opens the cart, the shop's
 * information, its reviews and the product detail when the presenter asks.
 */
class ShopDetailActivity : Hilt_ShopDetailActivity(), ShopDetailContract.View, ShopDetailActivityCallback, PeyaKoinComponent {

    @Inject
    lateinit var presenter: ShopDetailContract.Presenter<ShopDetailContract.View>

    @Inject
    lateinit var navigation: NavigationCommandI

    private val partnerInformationFlows: FoodPartnerInformationFlows by inject()
    private val reviewsFlows: FoodReviewsFlows by inject()
    private val cartManager: CartManager by inject()
    private val deliveryExperienceViews: DeliveryExperienceViews by inject()
    private val shopDetailShelveFlows: ShopDetailShelveFlows by inject()
    private val headerViewModel: HeaderViewModel by viewModel()

    private lateinit var headerContainer: CoordinatorLayout
    private lateinit var fragmentContainer: FrameLayout
    private lateinit var navigationSection: CustomViewNavigationSection
    private lateinit var loader: ProgressBar
    private lateinit var buttonSeeMyOrder: CustomViewButtonAnimator
    private var header: View? = null
    private var shopHeader: BaseShopHeader? = null
    private var shopDistance: Double = 0.0
    private var pricesHidden = false
    private var menuNavArg: MenuFragmentNavArg? = null

    override val loyaltyData: PlusShop?
        get() = presenter.getLoyaltyData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        headerContainer = CoordinatorLayout(this)
        fragmentContainer = FrameLayout(this).apply { id = View.generateViewId() }
        loader = ProgressBar(this).apply { visibility = View.GONE }
        navigationSection = CustomViewNavigationSection(this).apply { visibility = View.GONE }
        buttonSeeMyOrder = CustomViewButtonAnimator(this, null).apply {
            visibility = View.GONE
            setTitle(getString(R.string.cta_button_view_order))
            setOnClickListener { presenter.onSeeMyOrderClicked() }
        }
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(headerContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(navigationSection, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(loader, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(fragmentContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(buttonSeeMyOrder, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        setContentView(root)
        // The market shops' header, built by the view model from the presenter's model (initNewHeader).
        headerViewModel.headerUiModel.observe(this) { HeaderFactory.factory(headerContainer, it, newHeaderAction) }
        presenter.start(this)
        presenter.init(ShopDetailSavedInstanceWrapper(savedInstanceState, intent))
        (presenter as? ShopDetailPresenter)?.loadShopDetails()
        lifecycleScope.launch { cartManager.cartEvents.collect { presenter.evaluateCartEvent(it) } }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its state into outState through the wrapper.
        presenter.onSaveInstanceState(ShopDetailSavedInstanceWrapper(outState, intent))
    }

    override fun onDestroy() {
        presenter.dropView()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The presenter hands the results it does not handle back through superActivityResult.
        presenter.onActivityResult(ShopDetailActivityResultWrapper(requestCode, resultCode, data))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.requestPermissions(requestCode, grantResults)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        presenter.goBack()
    }

    /** The fragment shown below the header (the menu), as the menu's bottom sheet looks it up. */
    fun getFragment(): Fragment? = supportFragmentManager.findFragmentById(fragmentContainer.id)

    private val menuFragment: MenuFragment?
        get() = getFragment() as? MenuFragment

    /** Passed on by the menu once its first page has loaded or failed. */
    fun onMenuLoadFinish(isSuccess: Boolean) {
        presenter.onMenuLoadFinish(isSuccess)
    }

    private fun showToast(message: String, type: PeyaToast.ToastType = PeyaToast.ToastType.TYPE_INFO) {
        PeyaToast.show(fragmentContainer, message, type, PeyaToast.Duration.LENGTH_LONG)
    }

    private fun setHeader(view: View) {
        header = view
        headerContainer.removeAllViews()
        headerContainer.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    // ShopDetailContract.View

    override fun refreshFragmentShop() {
        // The menu gets the loaded shop through showMenu; it is only created here when it is missing.
        if (menuFragment == null) menuNavArg?.let { initMenu(it) }
    }

    /** The presenter's refresh on a cart change (and on the shop's load): the title, and the cart button for the cart. */
    override fun refreshShopInfo(shop: Shop) {
        title = shop.name
        updateShopInfoFromCart()
    }

    override fun onGetShopSuccess(shopId: Long?, bannerId: String?, origin: String?, isReOrder: Boolean) {
        presenter.onTransitionEnd()
    }

    override fun superActivityResult(instanceWrapper: ShopDetailActivityResultWrapper) {
        super.onActivityResult(instanceWrapper.requestCode, instanceWrapper.resultCode, instanceWrapper.intent)
    }

    @Deprecated("old implementation, refactor required and migrate to detail module")
    override fun initExtendedHeader(restaurantHeaderUiModel: RestaurantHeaderUiModel, newHeaderEnabled: Boolean, isHeaderPickup: Boolean) {
        val shopHeader = when {
            isHeaderPickup -> RestaurantPickUpShopHeader(this).apply {
                // The pick-up switcher tells the presenter the delivery type chosen and shows the shop's delivery or
                // pick-up info (time, distance, minimum) from the presenter's data holder.
                (presenter as? ShopDetailPresenter)?.let { shopPresenter ->
                    setMethods(shopPresenter::updateDeliveryTypeFromCart, presenter::updateMenu)
                    setInfoFromShop(shopPresenter.getHeaderInfoDataHolder(restaurantHeaderUiModel.shop, restaurantHeaderUiModel.isDeepLink))
                }
            }
            newHeaderEnabled -> RestaurantNewShopHeader(this)
            else -> RestaurantShopHeader(this)
        }
        shopHeader.addHeaderInteraction(headerInteraction)
        shopHeader.bind(restaurantHeaderUiModel)
        // The delivery line (time, fee, minimum) in the header's container for it, as the market headers fill theirs.
        deliveryExperienceViews.showDeliveryInfoView(shopHeader.deliveryInfoContainer, DeliveryInfoOrigin.DETAIL, R.style.LatoLeft14PxRegularDarkGray)
        this.shopHeader = shopHeader
        setHeader(shopHeader)
        headerContainer.visibility = View.VISIBLE
    }

    private val headerInteraction = object : BaseShopHeader.OnHeaderInteraction {
        override fun onFilter(text: String) {
            menuFragment?.filter(text)
        }
        override fun onShareClick() = Unit
        override fun onFavoriteClick(isVisible: Boolean) {
            menuFragment?.toggleFavorite()
        }
        override fun onInformationClick(shopId: Long, clickedOnAddress: Boolean) {
            showInformation(shopId, clickedOnAddress)
        }
        override fun onNavigationClick() {
            presenter.goBack()
        }
        override fun onMoveScrollToPosition(position: Int) = Unit
        override fun onSearchClick() {
            menuFragmentSearchClicked()
        }
        override fun onFocusSearchBar(focus: Boolean) = Unit
    }

    /** The new (market) header's toolbar, search and tabs, passed on to [headerInteraction] where it has the same. */
    private val newHeaderAction = object : GroceriesHeaderAction {
        override fun onToolbarItemAction(action: ToolbarAction) {
            when (action) {
                ToolbarAction.HOME -> headerInteraction.onNavigationClick()
                ToolbarAction.INFO -> headerInteraction.onInformationClick(presenter.shopId, false)
                ToolbarAction.SHARE -> headerInteraction.onShareClick()
                ToolbarAction.FAVORITE -> headerInteraction.onFavoriteClick(true)
                ToolbarAction.NONE -> Unit
            }
        }
        override fun onSearchTap() {
            menuFragment?.searchBarOnClick()
        }
        override fun onTabSelected(tabTypes: TabTypes) {
            menuFragment?.selectTab(tabTypes)
        }
        override fun onSearchText(text: String) = headerInteraction.onFilter(text)
    }

    override fun initNewHeader(headerRendererUIModel: HeaderRendererUiModel) {
        headerViewModel.initialize(headerRendererUIModel)
        headerContainer.visibility = View.VISIBLE
    }

    override fun gotoShopList() {
        navigation.gotoShopList(this)
        finish()
    }

    override fun gotoShopListLeftToRight() {
        navigation.gotoShopList(this)
        finish()
    }

    override fun initMenu(navArg: MenuFragmentNavArg) {
        menuNavArg = navArg
        supportFragmentManager.beginTransaction()
            .replace(fragmentContainer.id, MenuFragment.newInstance(navArg))
            .commitAllowingStateLoss()
    }

    override fun createGridFragment(navArg: MenuFragmentNavArg?) {
        (navArg ?: menuNavArg)?.let { initMenu(it) }
    }

    override fun hidePrices(hide: Boolean) {
        pricesHidden = hide
    }

    override fun navigateToCart(shop: Shop, isReOrder: Boolean, fromShopDetail: Boolean, isDeepLinkBrandedSection: Boolean) {
        navigation.gotoCartActivity(this, isReOrder, fromShopDetail)
    }

    override fun showShopMenuLayout() {
        fragmentContainer.visibility = View.VISIBLE
    }

    override fun showShopInfo(shop: Shop, unifiedRatingEnabled: Boolean) {
        refreshShopInfo(shop)
    }

    override fun showShopDemand(showShopDemand: Boolean) {
        if (showShopDemand) showToast(getString(R.string.shop_detail_high_demand), PeyaToast.ToastType.TYPE_NEGATIVE)
    }

    override fun updateMenu(isPickup: Boolean) {
        menuFragment?.updateMenu(isPickup)
    }

    override fun showShopClosedItem(message: Int) {
        showToast(getString(message), PeyaToast.ToastType.TYPE_NEGATIVE)
    }

    override fun showShopClosedOrDeletedItem() {
        showToast(getString(R.string.shop_detail_closed_or_deleted), PeyaToast.ToastType.TYPE_NEGATIVE)
    }

    override fun showShopOpensLaterItem(acceptsPreOrder: Boolean, openHours: Array<String>) {
        showToast(getString(R.string.shop_detail_opens_later, openHours.joinToString()), PeyaToast.ToastType.TYPE_INFO)
    }

    override fun showShopNoDeliveryItem() {
        showToast(getString(R.string.shop_detail_no_delivery), PeyaToast.ToastType.TYPE_NEGATIVE)
    }

    override fun showMenu(shop: Shop, enableZeroShippingCost: Boolean) {
        showShopMenuLayout()
        menuFragment?.notifyShopLoaded(shop)
    }

    override fun showPromotionPizzaPizzaItem(shopId: Long) = Unit

    override fun showDiscountItem(shop: Shop) = Unit

    override fun showInformation(shopId: Long, clickedOnAddress: Boolean) {
        partnerInformationFlows.navigateToPartnerInformation(this, shopId)
    }

    override fun setFavorite(isFavorite: Boolean) {
        shopHeader?.setIsFavorite(isFavorite)
    }

    override fun showReviews(shop: Shop) {
        reviewsFlows.navigateToReviews(this, shop.id)
    }

    override fun onNotDeliver() {
        showShopNoDeliveryItem()
    }

    override fun backPressed() {
        finish()
    }

    override fun isHeaderNull(): Boolean = header == null

    override fun drawProfile(shop: Shop) {
        refreshShopInfo(shop)
    }

    override fun showRatingViews(speedRating: Double, foodRating: Double, serviceRating: Double, unifiedRatingEnabled: Boolean) = Unit

    override fun hideRatingViews() = Unit

    override fun onStartProductDetail(
        shopId: Long,
        menuProduct: MenuProduct,
        isFeaturedProduct: Boolean,
        isUpselling: Boolean,
        isReorder: Boolean,
        menuSectionType: ProductClickedSection
    ) {
        navigation.navigateToProductDetail(this, menuProduct, isFeaturedProduct, isUpselling, isReorder, menuSectionType.value)
    }

    override fun hidePeyaLoader() {
        loader.visibility = View.GONE
    }

    override fun finishWithCancelResult(restaurantDetailMenu: Boolean) {
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(EXTRA_RESTAURANT_DETAIL_MENU, restaurantDetailMenu))
        finish()
    }

    override fun errorStartCart() {
        showErrorDialog()
    }

    override fun showProductNotAdded() {
        showToast(getString(R.string.shop_detail_product_not_added), PeyaToast.ToastType.TYPE_NEGATIVE)
    }

    override fun showCartDialog(type: BusinessType, isFoodExitMessageEnabled: Boolean) {
        AlertDialog.Builder(this)
            .setMessage(R.string.shop_detail_cart_exit_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> presenter.onFinishCartDeletingDialog() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
        presenter.trackCartDeletingDialog()
    }

    override fun validateCheckoutNotEmpty(): Boolean = presenter.shopId > 0

    override fun showMaxSkuWarning(max: Int, businessType: String) {
        showToast(getString(R.string.shop_detail_max_sku_warning, max), PeyaToast.ToastType.TYPE_NEGATIVE)
    }

    override fun applyFeatureFreeDeliveryCountdown(currencySymbol: String?, shop: Shop?) = Unit

    override fun showNoteFreeDeliveryWhenHeaderHasInfo() = Unit

    override fun changeBackSwitcher() {
        (shopHeader as? RestaurantPickUpShopHeader)?.changeBackSwitcher()
    }

    override fun updatePickupInfo(dataHolder: HeaderInfoDataHolder) {
        shopDistance = dataHolder.distance
        (shopHeader as? RestaurantPickUpShopHeader)?.setInfoFromShop(dataHolder)
    }

    override fun updateShopInfoFromCart() {
        (presenter as? ShopDetailPresenter)?.loadSeeMyOrderDetails()
    }

    override fun showErrorDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.shop_detail_error)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun showZeroShippingCost(textToShow: String) {
        showToast(textToShow, PeyaToast.ToastType.TYPE_POSITIVE)
    }

    /** The shop's search: the shop's shelve page in search mode, titled by the shop. */
    override fun onSearchTap(hidePrices: Boolean, asSearchData: SearchData) {
        shopDetailShelveFlows.startShopDetailShelve(
            this,
            ShelveDetailFlowArg(
                hidePrices = hidePrices,
                menuId = asSearchData.menuId,
                shopId = asSearchData.shopId,
                fromSection = ShelveDetailFlowArg.SEARCH,
                title = asSearchData.shopName,
                shopName = asSearchData.shopName,
                isDarkStore = asSearchData.isDarkStore,
                businessType = asSearchData.businessType,
            ),
        )
    }

    override fun setDeliveryByTracking(tag: String) = Unit

    override fun showButtonSeeOrderAnimator(seeOrderInformation: ShopDetailHelper.ButtonSeeOrderInformation) {
        buttonSeeMyOrder.visibility = if (seeOrderInformation.show) View.VISIBLE else View.GONE
        buttonSeeMyOrder.setValues(seeOrderInformation.quantityProduct, seeOrderInformation.text)
    }

    override fun setShowSortingHeader(showSortingHeader: Boolean) = Unit

    override fun menuFragmentSearchClicked() {
        presenter.checkVerticalSearchDeeplink()
    }

    override fun startCartService() { (presenter as? ShopDetailPresenter)?.startCartService() }

    override fun onShopDetailFetchSuccess() {
        hidePeyaLoader()
    }

    // ShopDetailActivityCallback

    override fun updateNavigationSectionItems(sectionNavigationList: ArrayList<NavigationSection>) {
        navigationSection.updateItems(sectionNavigationList)
    }

    override fun showMessageTooltip(message: String, toastType: PeyaToast.ToastType) {
        showToast(message, toastType)
    }

    override fun showTooltipBookmarkAdded(addDelete: Boolean) {
        navigationSection.showBookmarkAddedDeleteTooltip(addDelete)
    }

    override fun loadNavigationSection(
        onClickSearch: () -> Unit,
        onClickNavigationSection: (NavigationSection) -> Unit,
        sectionNavigationList: ArrayList<NavigationSection>,
        onClick: (View) -> Unit,
        showMenuButton: Boolean,
    ) {
        navigationSection.visibility = View.VISIBLE
        navigationSection.loadEventClickSearch(onClickSearch)
        navigationSection.loadEventClickSection(onClickNavigationSection)
        navigationSection.loadData(sectionNavigationList)
        navigationSection.loadClickMenuListener(onClick)
        if (showMenuButton) navigationSection.setMenuVisible()
    }

    override fun updateNavigationSection(sectionNavigationList: ArrayList<NavigationSection>) {
        navigationSection.update(sectionNavigationList)
    }

    override fun closeKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager
        imm?.hideSoftInputFromWindow(fragmentContainer.windowToken, 0)
    }

    override fun getShopDistance(): Double = shopDistance

    override fun showMenuOptionsFragment(values: ArrayList<NavigationSection>) {
        com.renretix.productdetail.MenuBottomSheetDialog.newInstance(values)
            .show(supportFragmentManager, com.renretix.productdetail.MenuBottomSheetDialog::class.java.simpleName)
    }

    override fun showPickupBanner(discount: String) {
        (shopHeader as? RestaurantPickUpShopHeader)?.showPickupBanner(discount) ?: showToast(discount, PeyaToast.ToastType.TYPE_POSITIVE)
    }

    override fun hidePickupBanner() {
        (shopHeader as? RestaurantPickUpShopHeader)?.hidePickupBanner()
    }

    override fun showNoteFreeDelivery(description: String) {
        showToast(description, PeyaToast.ToastType.TYPE_POSITIVE)
    }

    override fun isPickupFlagEnabled(): Boolean = presenter.isPickupFlagEnabled()

    override fun comesFromPickupFlow(): Boolean = intent.getBooleanExtra(EXTRA_PICKUP_POINT, false)

    companion object {
        private const val EXTRA_SHOP_ID = "extra_shop_id"
        private const val EXTRA_BUSINESS_TYPE = "extra_business_type"
        private const val EXTRA_PICKUP_POINT = "pickup_point"
        private const val EXTRA_REORDER = "reorder"
        private const val EXTRA_ORIGIN = "origin"
        private const val EXTRA_FEATURED_PRODUCT_ID = "featured_product_id"
        private const val EXTRA_BANNER_ID = "banner_id"
        private const val EXTRA_CAMPAIGNS = "campaigns"
        private const val EXTRA_CATEGORY_ID = "categoryId"
        private const val EXTRA_SEARCH_VALUE = "search_value"
        private const val EXTRA_CHANNEL_NAME = "channels_name"
        private const val EXTRA_FROM_CHANNEL = "from_channel"
        private const val EXTRA_FEATURE_PRODUCT_DEEPLINKING = "feature_product_deeplinking"
        private const val EXTRA_INFO_DEEPLINKING = "info_restaurant_deeplinking"
        private const val EXTRA_REVIEWS_DEEPLINKING = "reviews_restaurant_deeplinking"
        private const val EXTRA_MENU_DEEPLINKING = "restaurant_menu_deeplinking"
        private const val EXTRA_ORIGIN_FROM = "from"
        const val EXTRA_RESTAURANT_DETAIL_MENU = "restaurant_detail_menu"

        /** The screen of the shop [navArg] names, with the extras [ShopDetailSavedInstanceWrapper] reads. */
        @JvmStatic
        fun createIntent(context: Context, navArg: ShopDetailNavArg): Intent =
            Intent(context, ShopDetailActivity::class.java).apply {
                putExtra(EXTRA_SHOP_ID, navArg.shopId)
                putExtra(EXTRA_BUSINESS_TYPE, navArg.businessType)
                putExtra(EXTRA_REORDER, navArg.isReorder)
                putExtra(EXTRA_PICKUP_POINT, navArg.isPickUp)
                putExtra(EXTRA_ORIGIN, navArg.origin)
                navArg.categoryId?.let { putExtra(EXTRA_CATEGORY_ID, it) }
                navArg.searchValue?.let { putExtra(EXTRA_SEARCH_VALUE, it) }
                navArg.channelName?.let { putExtra(EXTRA_CHANNEL_NAME, it) }
                navArg.productId?.let { putExtra(EXTRA_FEATURED_PRODUCT_ID, it) }
                putExtra(EXTRA_FROM_CHANNEL, navArg.fromChannel)
                navArg.bannerId?.let { putExtra(EXTRA_BANNER_ID, it) }
                navArg.campaignsJson?.let { putExtra(EXTRA_CAMPAIGNS, it) }
            }

        /** The shop in the session, opened on its featured product (from a shelve detail or not). */
        @JvmStatic
        fun getIntent(context: Context, comeFromShopShelveDetail: Boolean, isReorder: Boolean): Intent =
            Intent(context, ShopDetailActivity::class.java)
                .putExtra(EXTRA_FEATURE_PRODUCT_DEEPLINKING, comeFromShopShelveDetail)
                .putExtra(EXTRA_REORDER, isReorder)

        /** The shop in the session, opened on its information ([from] "info") or its reviews. */
        @JvmStatic
        fun getIntent(context: Context, value: Boolean, from: String?): Intent =
            Intent(context, ShopDetailActivity::class.java)
                .putExtra(if (from == FROM_REVIEWS) EXTRA_REVIEWS_DEEPLINKING else EXTRA_INFO_DEEPLINKING, value)
                .putExtra(EXTRA_ORIGIN_FROM, from)

        /** The shop of [shopId] (a number in text, as deep links give it). */
        @JvmStatic
        fun getIntent(context: Context, shopId: String?): Intent =
            Intent(context, ShopDetailActivity::class.java)
                .putExtra(EXTRA_SHOP_ID, shopId?.toLongOrNull() ?: 0L)
                .putExtra(EXTRA_MENU_DEEPLINKING, true)

        private const val FROM_REVIEWS = "reviews"
    }
}
