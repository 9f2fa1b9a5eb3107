package com.renretix.shopdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renretix.activities.RenreTix
import com.renretix.baseui.components.rendereradapter.HeaderRenderer
import com.renretix.baseui.components.rendereradapter.LoadingFooterRenderer
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.detail.views.component.bestsellercarousel.BestSellerCarouselRenderer
import com.renretix.detail.views.component.header.groceries.TabTypes
import com.renretix.baseui.views.PeyaToast
import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.detail.views.activity.commons.ShelveDetailFlowArg
import com.renretix.detail.views.activity.commons.ShopDetailShelveFlows
import com.renretix.detail.views.cell.productlist.ProductListRender
import com.renretix.detail.views.cell.secondlayer.SecondLayerRender
import com.renretix.models.extensions.empty
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.listadapters.restaurantmenu.RestaurantMenuLayout
import com.renretix.models.enums.ProductClickedSection
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.plus.PlusShop
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.models.utils.BusinessType
import com.renretix.presenters.menu.MenuSaveInstanceWrapper
import com.renretix.productdetail.MenuBottomSheetDialog
import com.renretix.shopdetail.cells.agevalidation.AgeValidationRenderer
import com.renretix.shopdetail.cells.lastproducts.LastProductSectionRender
import com.renretix.shopdetail.cells.list.SectionHeaderListRender
import com.renretix.shopdetail.cells.persuasion.PersuasionSectionRender
import com.renretix.shopdetail.cells.populardishes.PopularDishesSectionRender
import com.renretix.shopdetail.cells.sectionslist.SectionListRender
import com.renretix.shopdetail.cells.shelve.ShelveSectionRender
import com.renretix.shopdetail.navigationsection.NavigationSection
import com.renretix.shopdetail.presenter.MenuItemListHelper
import com.renretix.shopdetail.presenter.MenuPresenter
import com.renretix.shopdetail.viewmodel.CategoryData
import com.renretix.shopdetail.viewmodel.MenuFragmentNavArg
import com.renretix.shopdetail.viewmodel.SearchData
import com.renretix.shopdetail.viewmodel.SectionMoreData
import javax.inject.Inject
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * The shop's menu inside [ShopDetailActivity]: the list of sections and products that
 * [MenuPresenter] loads, drawn by the menu cell renderers, with the section navigator and messages
 * going through the host screen ([ShopDetailActivityCallback] and [ShopDetailContract.View]).
 */
class MenuFragment : Fragment(), ShopMenuContract.View, MenuBottomSheetDialog.OnItemClickBottomSheetListener, PeyaKoinComponent {

    @Inject
    lateinit var shelveSectionRenderer: ShelveSectionRender

    @Inject
    lateinit var lastProductRender: LastProductSectionRender

    @Inject
    lateinit var ageValidationRenderer: AgeValidationRenderer

    @Inject
    lateinit var persuasionSectionRender: PersuasionSectionRender

    @Inject
    lateinit var sectionListRenderer: SectionListRender

    @Inject
    lateinit var secondLayerRender: SecondLayerRender

    private val presenter: MenuPresenter by inject()
    private val shopDetailShelveFlows: ShopDetailShelveFlows by inject()
    private val shopDetailFlows: ShopDetailFlows by inject()

    private val adapter = RendererAdapter(LoadingFooterRenderer(), HeaderRenderer())
    private var headerContainer: FrameLayout? = null
    private var recyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var hidePrices = false
    private var sectionListRequiresAgeCheck = false
    private var menuLayout: RestaurantMenuLayout = RestaurantMenuLayout.STANDARD
    private var menuItemListHelper: MenuItemListHelper? = null
    /** The catalogue's rows while another tab of the market header shows. */
    private var catalogueRows: List<Any>? = null
    private var fwfRepeatProduct: FwfResult? = null

    private val shopDetailView: ShopDetailContract.View?
        get() = activity as? ShopDetailContract.View

    private val host: ShopDetailActivityCallback?
        get() = activity as? ShopDetailActivityCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as RenreTix).daggerWrapper.uiComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val header = FrameLayout(context)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MenuFragment.adapter
        }
        val progress = ProgressBar(context).apply { visibility = View.GONE }
        headerContainer = header
        recyclerView = list
        progressBar = progress
        val listContainer = FrameLayout(context).apply {
            addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(listContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.onLoadMore { presenter.pagingInvoked() }
        val state = Bundle(arguments ?: Bundle()).apply { savedInstanceState?.let { putAll(it) } }
        presenter.init(this, MenuSaveInstanceWrapper(state))
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        presenter.dropView()
        headerContainer = null
        recyclerView = null
        progressBar = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenter's stop ends its loading for good (its schedulers and coroutine job don't restart): it runs
        // when the menu goes, not each time a screen opened from the shop covers it.
        presenter.onStop()
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(MenuSaveInstanceWrapper(outState))
    }

    /** Hands the loaded shop to the menu: the first call fetches the menu flags, later ones reload it. */
    fun notifyShopLoaded(shop: Shop) {
        presenter.notifyShopLoaded(shop)
    }

    /** Reloads the menu for delivery or pickup. */
    fun updateMenu(isPickup: Boolean) {
        presenter.updateMenu(isPickup)
    }

    /**
     * The market header's tab chosen: the shop's sections (the menu loads them in the catalogue's place), or the
     * catalogue again, its rows as the menu showed them.
     */
    fun selectTab(type: TabTypes) {
        if (type == TabTypes.CATALOGS) {
            catalogueRows?.let { adapter.submitItems(it, false) }
            catalogueRows = null
        } else {
            if (catalogueRows == null) catalogueRows = adapter.items
            presenter.setOnTabClick(type)
        }
    }

    /** The market header's search bar tapped: the shop's search opens. */
    fun searchBarOnClick() = presenter.searchBarOnClick()

    /** The header's favourite tapped: the shop goes into the user's favourites, or out of them, as the heart shows. */
    fun toggleFavorite() {
        presenter.invokeUpdateFavorite()
        presenter.getShop()?.let { shopDetailView?.setFavorite(it.isFavorite) }
    }

    /** The menu's rows whose product matches the header's search [text] (every row when it is empty). */
    fun filter(text: String) {
        val rows = menuItemListHelper?.productsUiModels ?: return
        adapter.updateItems(if (text.isEmpty()) rows else presenter.onSearch(text, rows), cleanObject = true, notifyChange = true)
    }

    // Presenter.View

    override fun showAppInitDialog() = Unit

    override fun showErrorDialog() {
        shopDetailView?.showErrorDialog()
    }

    override fun context(): Context = requireContext()

    override fun goToUnavailableService() {
        shopDetailView?.showErrorDialog()
    }

    // ShopMenuContract.View

    override fun setHeaderView(view: View) {
        headerContainer?.run {
            removeAllViews()
            (view.parent as? ViewGroup)?.removeView(view)
            addView(view)
        }
    }

    override fun gotoShopList() {
        shopDetailView?.gotoShopList()
    }

    override fun hideMenu() {
        recyclerView?.visibility = View.GONE
    }

    override fun navigateToProduct(
        menuProduct: MenuProduct, cartItemData: CartItemData,
        featuredProduct: Boolean, clickedPosition: Int,
        productClickedSection: ProductClickedSection?,
        reorder: Boolean?, filterText: String?
    ) {
        shopDetailView?.onStartProductDetail(
            shopId = arguments?.getLong(EXTRA_SHOP_ID) ?: 0L,
            menuProduct = menuProduct,
            isFeaturedProduct = featuredProduct,
            isReorder = reorder ?: false,
            menuSectionType = productClickedSection ?: ProductClickedSection.MENU
        )
    }

    override fun gotoBrandedBannerDetail(shopId: Long, bannerId: String, reorder: Boolean, origin: String) {
        val businessType = arguments?.getString(EXTRA_BUSINESS_TYPE) ?: BusinessType.RESTAURANT.value
        shopDetailFlows.startShopDetail(requireContext(), shopId, businessType) {
            withBannerId(bannerId).withReorder(reorder).withOrigin(origin)
        }
    }

    override fun hideProgressBar() {
        progressBar?.visibility = View.GONE
    }

    override fun showProgressBar() {
        progressBar?.visibility = View.VISIBLE
    }

    override fun clearRenderAdapter() {
        adapter.clearItems()
    }

    override fun showMenu(menuItems: List<Any>, hasMoreItems: Boolean, isUpdateMenu: Boolean, layout: RestaurantMenuLayout, isPickup: Boolean) {
        menuLayout = layout
        recyclerView?.visibility = View.VISIBLE
        if (isUpdateMenu) {
            adapter.updateItems(menuItems, cleanObject = true, notifyChange = true)
        } else {
            adapter.submitItems(menuItems, hasMoreItems)
        }
    }

    override fun updateNavigationSection(navigationSectionList: ArrayList<NavigationSection>) {
        host?.updateNavigationSection(navigationSectionList)
    }

    override fun updateNavigationSectionItems(navigationSectionList: ArrayList<NavigationSection>) {
        host?.updateNavigationSectionItems(navigationSectionList)
    }

    override fun loadNavigationSection(navigationSectionList: ArrayList<NavigationSection>, showMenuButton: Boolean) {
        host?.loadNavigationSection(
            onClickSearch = { presenter.navigationSectionSearchClick() },
            onClickNavigationSection = { onItemClickMenu(it) },
            sectionNavigationList = navigationSectionList,
            onClick = { showBottomSheetMenu(navigationSectionList) },
            showMenuButton = showMenuButton
        )
    }

    override fun loadRenders(shopId: Long, type: BusinessType) {
        lastProductRender.setItemClickListener(presenter)
        sectionListRenderer.setItemClickListener(presenter)
        shelveSectionRenderer.onShowMessage { message, toastType -> showMessageTooltip(message, toastType) }
        shelveSectionRenderer.shopId = shopId
        adapter.addRenderers(
            listOf(
                shelveSectionRenderer,
                lastProductRender,
                ageValidationRenderer,
                persuasionSectionRender,
                sectionListRenderer,
                secondLayerRender,
                SectionHeaderListRender(get(), get()),
                ProductListRender().apply { addOnItemClick { presenter.onMenuItemClicked(it.id, ProductClickedSection.MENU, null) } },
                get<BestSellerCarouselRenderer>().apply {
                    setLifecycleOwner(viewLifecycleOwner)
                    setOnAction { presenter.onMenuItemClicked(it.id, ProductClickedSection.MENU, null) }
                },
                get<PopularDishesSectionRender>().apply {
                    setBusinessType(type)
                    setShopId(shopId)
                    setItemClickListener(presenter)
                }
            )
        )
    }

    override fun onShopLoaded(shop: Shop, enableZeroShippingCost: Boolean) {
        shopDetailView?.showMenu(shop, enableZeroShippingCost)
    }

    override fun showNoteFreeDeliveryWhenHeaderHasInfo() {
        shopDetailView?.showNoteFreeDeliveryWhenHeaderHasInfo()
    }

    override fun addExtraItem(item: Any, position: Int) {
        adapter.insertItems(position, listOf(item))
        adapter.notifyDataSetChanged()
    }

    override fun removeFavouriteItem(item: Any) {
        adapter.removeAnyItems { it == item }
    }

    override fun setSectionListRequiresAgeCheck(requires: Boolean) {
        sectionListRequiresAgeCheck = requires
    }

    override fun setShowSortingHeader(showSortingHeader: Boolean) {
        shopDetailView?.setShowSortingHeader(showSortingHeader)
    }

    override fun removeFavouriteSection() {
        adapter.removeAnyItems { it is com.renretix.shopdetail.cells.lastproducts.LastProductSectionViewModel }
    }

    override fun moveScrollToPosition(position: Int) {
        (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
    }

    override fun showMenuErrorMessageTooltip() {
        shopDetailView?.showErrorDialog()
    }

    override fun onMenuLoaded(isSuccess: Boolean) {
        (activity as? ShopDetailActivity)?.onMenuLoadFinish(isSuccess)
    }

    override fun showPizzaPizzaPromotions(shopId: Long, visible: Boolean) {
        if (visible) shopDetailView?.showPromotionPizzaPizzaItem(shopId)
    }

    override fun onShowMoreClicked(data: SectionMoreData) {
        presenter.onMenuViewAllClicked(data.id, data.bannerUrl, data.tacking)
    }

    override fun onCategoryClicked(data: CategoryData) {
        presenter.onMenuViewAllClicked(data.id, null, String.empty())
    }

    override fun onSearchTap(searchData: SearchData) {
        shopDetailView?.onSearchTap(hidePrices, searchData)
    }

    override fun comesFromPickupFlow(): Boolean = host?.comesFromPickupFlow() ?: false

    override fun hidePrices(hide: Boolean) {
        hidePrices = hide
        shopDetailView?.hidePrices(hide)
    }

    override fun showHeader() {
        headerContainer?.visibility = View.VISIBLE
    }

    override fun updateReapetDish() {
        adapter.notifyDataSetChanged()
    }

    override fun showWarningDialog(businessType: String) {
        shopDetailView?.showMaxSkuWarning(0, businessType)
    }

    override fun showToastFreeDelivery(messageToShow: String) {
        host?.showNoteFreeDelivery(messageToShow)
    }

    override fun onFwfGetsResults() {
        adapter.notifyDataSetChanged()
    }

    override fun trackShelves() = Unit

    override fun getShopDistance(): Double = host?.getShopDistance() ?: 0.0

    override fun showMessageTooltip(message: String, toastType: PeyaToast.ToastType) {
        host?.showMessageTooltip(message, toastType)
    }

    override fun showWarningClosedOrDeleteShopDialog(businessType: String) {
        shopDetailView?.showShopClosedOrDeletedItem()
    }

    override fun showWarningClosedForDemandDialog(shop: Shop) {
        shopDetailView?.showShopDemand(true)
    }

    override fun showShopDemand(showShopDemand: Boolean) {
        shopDetailView?.showShopDemand(showShopDemand)
    }

    override fun getLoyaltyData(): PlusShop? = host?.loyaltyData

    override fun groceriesEditionProdNavigate(
        productGuid: String,
        originTracking: String,
        upSelling: Boolean,
        menuSectionType: ProductClickedSection,
        isPxProductConfigEnabled: Boolean,
        vendorId: Long,
        productId: Long
    ) {
        val product = MenuProduct().apply { setId(productId) }
        shopDetailView?.onStartProductDetail(
            shopId = vendorId,
            menuProduct = product,
            isUpselling = upSelling,
            menuSectionType = menuSectionType
        )
    }

    override fun isPickupFlagEnabled(): Boolean = host?.isPickupFlagEnabled() ?: false

    override fun showPickupBanner(discount: String) {
        host?.showPickupBanner(discount)
    }

    override fun hidePickupBanner() {
        host?.hidePickupBanner()
    }

    override fun initViewModel(flag: FwfResult?, menuItemListHelper: MenuItemListHelper, layout: RestaurantMenuLayout) {
        this.fwfRepeatProduct = flag
        this.menuItemListHelper = menuItemListHelper
        this.menuLayout = layout
        // The standard and pictures menus: the helper's section headers and product rows.
        adapter.submitItems(menuItemListHelper.productsUiModels, false)
    }

    override fun onShareMenu() = Unit

    override fun showMenuOptionsActivity(values: ArrayList<NavigationSection>) {
        host?.showMenuOptionsFragment(values)
    }

    override fun menuVisible(): Boolean = isVisible

    override fun showBottomSheetMenu(values: ArrayList<NavigationSection>) {
        MenuBottomSheetDialog.newInstance(values).show(parentFragmentManager, MenuBottomSheetDialog::class.java.simpleName)
    }

    override fun goToSectionDetail(shop: Shop, section: MenuSection, sectionId: Long?, bannerUrl: String?, viewAllCell: String?) {
        val activity = activity ?: return
        shopDetailShelveFlows.startShopDetailShelve(
            activity,
            ShelveDetailFlowArg(
                originTracking = viewAllCell.orEmpty(),
                hidePrices = hidePrices,
                sectionId = sectionId ?: 0L,
                shopId = shop.id,
                title = section.sectionName.orEmpty(),
                sectionName = section.sectionName.orEmpty()
            )
        )
    }

    override fun setFavoritesFilterState(isFavorite: Boolean) {
        shopDetailView?.setFavorite(isFavorite)
    }

    // MenuBottomSheetDialog.OnItemClickBottomSheetListener

    override fun onItemClickMenu(menuSectionItem: NavigationSection) {
        moveScrollToPosition(menuSectionItem.productsPosition)
    }

    override fun onCancelCicked() = Unit

    companion object {
        private const val EXTRA_SHOP_ID = "extra_shop_id"
        private const val EXTRA_BUSINESS_TYPE = "extra_business_type"

        /** The menu of the shop that [navArg] names, with the arguments [MenuSaveInstanceWrapper] reads. */
        @JvmStatic
        fun newInstance(navArg: MenuFragmentNavArg): MenuFragment = MenuFragment().apply {
            arguments = Bundle().apply {
                putLong(EXTRA_SHOP_ID, navArg.shopId)
                putString(EXTRA_BUSINESS_TYPE, navArg.businessType)
                putBoolean("restaurant_menu_deeplinking", navArg.menuDeepLinking)
                navArg.featuredProductId?.let { putLong("featured_product_id", it) }
                navArg.campaignsJson?.let { putString("campaigns", it) }
                putBoolean("reorder", navArg.reorder)
                putString("origin", navArg.origin)
                navArg.categoryId?.let { putLong("categoryId", it) }
                putString("channels_name", navArg.channelName)
                putString("search_value", navArg.searchValue)
                putBoolean("shownotefreedelivery", navArg.showNoteFreeDelivery)
                putSerializable("discount_items_list", ArrayList(navArg.discountViewModelList))
                putBoolean("mustInitializePickupMenu", navArg.mustInitializePickupMenu)
            }
        }
    }
}
