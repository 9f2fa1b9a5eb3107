package com.renretix.shoplist.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.activities.dialogs.RetriableErrorDialog
import com.renretix.baseui.components.layouts.NestedScrollCustomSwipeToRefreshLayout
import com.renretix.baseui.components.rendereradapter.HeaderRenderer
import com.renretix.baseui.components.rendereradapter.LoadingFooterRenderer
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.components.tooltip.Tooltip
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.baseui.deprecated.view.BaseMVPFragment
import com.renretix.baseui.utils.view.ActivityUtils
import com.renretix.di.ext.inject
import com.renretix.home.enums.HomeTypeUI
import com.renretix.home.model.ChannelForRefine
import com.renretix.home.model.RestaurantsForFilterQueryParameters
import com.renretix.home.model.SortingOption
import com.renretix.home.network.Channel
import com.renretix.home.network.FoodCategoryViewModel
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.home.network.Vertical
import com.renretix.home.ui.component.renderer.ButtonGotoRestaurantRenderer
import com.renretix.home.ui.component.verticals.VerticalsRenderer
import com.renretix.home.ui.component.verticaltitle.VerticalTitleRenderer
import com.renretix.shoplist.cells.swimlane.SwimlaneRenderer
import com.renretix.shoplist.view.support.SearchFiltersBarRenderer
import com.renretix.shoplist.view.support.DiscountBannerRenderer
import com.renretix.shoplist.view.support.UndecidedCustomerBannerRenderer
import com.renretix.home.ui.component.renderer.DelayMessageUIModel
import com.renretix.home_bdui.view.fragments.HomeInteraction
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.enums.ShopDetailEnumOrigin
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.ChannelData
import com.renretix.models.models.orderstatus.OrderInProgress
import com.renretix.models.models.shopping.RefineOptions
import com.renretix.models.models.shopping.RepeatableOrder
import com.renretix.models.models.shopping.Shop
import com.renretix.models.results.GroupsResultNode
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.models.tracking.TrackingSwimlane
import com.renretix.presenters.base.ErrorDialogConfiguration
import com.renretix.presenters.base.Retriable
import com.renretix.services.restaurantmanager.interfaces.ShopFiltersManager
import com.renretix.shoplist.businesslogic.viewmodels.LegacyShopListViewModel
import com.renretix.shoplist.cells.bannerpromo.BannerPromoRenderer
import com.renretix.shoplist.cells.bannerpromo.BannerPromoViewModel
import com.renretix.shoplist.cells.filterhelp.FilterHelpRenderer
import com.renretix.shoplist.cells.launcherbanner.LauncherBannerModel
import com.renretix.shoplist.cells.launcherbanner.LauncherBannerRenderer
import com.renretix.shoplist.cells.search.SearchLauncherRenderer
import com.renretix.shoplist.cells.shop.ShopRenderer
import com.renretix.shoplist.cells.shopcategory.grocerieslist.container.GroceriesShopsContainerRender
import com.renretix.shoplist.cells.shopcounter.ShopCounterRenderer
import com.renretix.shoplist.cells.shopsheader.ShopsHeaderRenderer
import com.renretix.shoplist.component.CustomEmptyView
import com.renretix.shoplist.dialogs.PreOrderDialogManager
import com.renretix.shoplist.ui.interaction.BaseShopListFragmentInteractionHome
import com.renretix.shoplist.ui.interaction.FiltersInteraction
import com.renretix.shoplist.ui.interaction.FiltersShownToUser
import com.renretix.shoplist.ui.interaction.HomeActivityInteraction
import com.renretix.shoplist.ui.interaction.LauncherFragmentInteraction
import com.renretix.shoplist.ui.presenter.ShopListPresenter
import com.renretix.shoplist.ui.presenter.contact.ShopListContract
import com.renretix.shoplist.ui.presenter.managers.ActivityResultManager
import com.renretix.shoplist.view.uimodels.LegacyShopListAction
import com.renretix.shoplist.view.uimodels.ShopListAppBarUiModel
import javax.inject.Inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The classic home: the launcher's list (search bar, verticals, banners, swimlanes and shops) and, opened
 * for a vertical or a chain from [com.renretix.shoplist.ui.activity.VerticalDetailActivity], that
 * vertical's or chain's shop list. [ShopListPresenter] (the app's Koin graph) loads the pages and drives
 * this view through [ShopListContract.View]; the cell renderers and the pre-order dialog come from the
 * Dagger UiComponent, which injects the fragment when it is attached. The hosting activity reaches it
 * through the home and activity-result listeners, and the vertical screen's app bar through
 * [LegacyShopListViewModel].
 */
class LauncherFragment : BaseMVPFragment(), ShopListContract.View, BaseShopListFragmentInteractionHome,
    ActivityResultManager.LegacyHomeFragmentResultListener, FiltersInteraction, FiltersShownToUser,
    PreOrderDialogManager.PreOrderDialogListener {

    @Inject
    lateinit var preOrderDialogManager: PreOrderDialogManager

    @Inject
    internal lateinit var searchLauncherRenderer: SearchLauncherRenderer

    @Inject
    lateinit var shopRenderer: ShopRenderer

    @Inject
    lateinit var shopsHeaderRenderer: ShopsHeaderRenderer

    @Inject
    lateinit var filterHelpRenderer: FilterHelpRenderer

    @Inject
    lateinit var bannerPromoRenderer: BannerPromoRenderer

    @Inject
    lateinit var launcherBannerRenderer: LauncherBannerRenderer

    @Inject
    lateinit var groceriesListContainerRender: GroceriesShopsContainerRender

    @Inject
    lateinit var shopCounterRenderer: ShopCounterRenderer

    override val presenter: ShopListPresenter by inject()
    private val verticalsRenderer: VerticalsRenderer by inject()
    private val buttonGotoRestaurantRenderer: ButtonGotoRestaurantRenderer by inject()
    private val verticalTitleRenderer: VerticalTitleRenderer by inject()
    private val swimlaneRenderer: SwimlaneRenderer by inject()
    private val navigationUtils: NavigationCommandI by inject()
    private val shopDataRepository: ShopDataRepository by inject()
    private val shopDetailFlows: ShopDetailFlows by inject()
    private val legacyShopListViewModel: LegacyShopListViewModel by sharedViewModel()

    private lateinit var adapter: RendererAdapter
    private var refreshLayout: NestedScrollCustomSwipeToRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var customEmptyView: CustomEmptyView? = null
    private var loader: ProgressBar? = null
    private var loadingAddress: TextView? = null

    /** The list the presenter loaded last, shown under the launcher and promotion banners. */
    private var items: List<Any> = emptyList()
    private var hasMoreItems = false
    private var launcherBanner: LauncherBannerModel? = null
    private var bannerPromo: BannerPromoViewModel? = null
    private var homeType: HomeTypeUI? = null
    private var countryCode: Long = 0L

    override var isLoading: Boolean = false
        private set

    private val vertical: Vertical?
        get() = arguments?.getSerializable(ARG_VERTICAL) as? Vertical

    private val chain: String?
        get() = arguments?.getString(ARG_CHAIN)

    private val origin: OpenOrigin?
        get() = arguments?.getSerializable(ARG_ORIGIN) as? OpenOrigin

    override fun initializeInjector() {
        (requireActivity().application as RenreTix).daggerWrapper.uiComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_launcher, container, false)
        refreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        recyclerView = view.findViewById(R.id.recycler_view)
        customEmptyView = view.findViewById(R.id.home_empty_view)
        loader = view.findViewById(R.id.progress_bar)
        loadingAddress = view.findViewById(R.id.launcher_loading_address)
        initAdapter()
        initSwipeToRefresh()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The vertical screen's app bar reports its search and filter taps through the shared view model.
        legacyShopListViewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                LegacyShopListAction.Filtering -> presenter.onFilterClick()
                LegacyShopListAction.Searching -> presenter.onSearchExpandedClick()
            }
        }
        presenter.start(this)
        presenter.init(vertical, chain, origin)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        presenter.validateDataChange()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        refreshLayout = null
        recyclerView = null
        customEmptyView = null
        loader = null
        loadingAddress = null
        super.onDestroyView()
    }

    private fun initAdapter() {
        shopRenderer.onClick { _, shopId, realPosition, from ->
            shopId?.let { presenter.gotoShopDetail(it, realPosition ?: 0, from) }
        }
        shopRenderer.onFavourite { shopId, favourite -> presenter.updateFavoriteByUser(shopId, favourite) }
        groceriesListContainerRender.setOnShopClick { _, shopId, position, from ->
            presenter.gotoShopDetail(shopId, position, from)
        }
        searchLauncherRenderer.onSearchBarClicked { presenter.onSearchExpandedClick() }
        verticalsRenderer.onVerticalClicked { model -> model.extra?.let { presenter.onVerticalClicked(it) } }
        buttonGotoRestaurantRenderer.onClick { presenter.buttonGotoRestaurantClicked() }
        filterHelpRenderer.setOnClick { presenter.onClickFilterHelper() }
        bannerPromoRenderer.onClick { presenter.bannerPromoClick(it) }
        bannerPromoRenderer.onLoad { presenter.bannerPromoLoaded(it) }
        launcherBannerRenderer.onClick { presenter.bannerPromoClick(it) }
        launcherBannerRenderer.onLoad { presenter.bannerPromoLoaded(it) }
        adapter = RendererAdapter(LoadingFooterRenderer(), HeaderRenderer()).apply {
            registerRenderer(searchLauncherRenderer)
            registerRenderer(verticalsRenderer)
            registerRenderer(buttonGotoRestaurantRenderer)
            registerRenderer(UndecidedCustomerBannerRenderer())
            registerRenderer(DiscountBannerRenderer())
            // The search bar a vertical outside restaurants keeps in its list (the presenter's applyAbSearchBar
            // lifts only the restaurants' one to the app bar): its taps do what the app bar's do.
            registerRenderer(SearchFiltersBarRenderer().apply {
                onSearch = { presenter.onSearchExpandedClick() }
                onFilter = { presenter.onFilterClick() }
            })
            registerRenderer(shopRenderer)
            registerRenderer(shopsHeaderRenderer)
            registerRenderer(filterHelpRenderer)
            registerRenderer(bannerPromoRenderer)
            registerRenderer(launcherBannerRenderer)
            registerRenderer(groceriesListContainerRender)
            registerRenderer(shopCounterRenderer)
            registerRenderer(verticalTitleRenderer)
            // The swimlanes the presenter's extras add (a vertical's cuisines, its featured products).
            registerRenderer(swimlaneRenderer)
            onLoadMore { presenter.pagingInvoked() }
        }
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = adapter
    }

    private fun initSwipeToRefresh() {
        refreshLayout?.setDirection(SwipyRefreshLayoutDirection.TOP)
        refreshLayout?.setOnRefreshListener {
            // The spinner is dismissed at once; the presenter shows its own loading.
            refreshLayout?.isRefreshing = false
            presenter.swipeRefreshSearch()
        }
    }

    /** The banners head the list the presenter loaded. */
    private fun showItems() {
        adapter.submitItems(listOfNotNull(launcherBanner, bannerPromo) + items, hasMoreItems)
    }

    private fun showTooltip(text: String) {
        val anchor = recyclerView ?: return
        val tooltip = Tooltip(requireContext())
            .anchor(anchor, Tooltip.Position.TOP)
            .content(text)
            .closeButton(true)
        tooltip.addDismissListener { pressedCross -> presenter.onTooltipDismissed(pressedCross) }
        tooltip.show()
        presenter.onTooltipShown()
    }

    // region ShopListContract.View
    override fun hideLoadingOnError() {
        hideLoading()
        setRefreshEnabled(true)
    }

    override fun cancelProgressDialog() {
        hideLoading()
    }

    override fun showProgressDialog() {
        loader?.visibility = View.VISIBLE
    }

    /** A location search is starting: the list waits for it with the loader shown. */
    override fun enablingStartSearch() {
        hideErrorView()
        isLoading = true
        loader?.visibility = View.VISIBLE
    }

    override fun setTitle(title: String) {
        (activity as? HomeActivityInteraction.ToolbarActions)?.setToolbarTitle(title)
    }

    override fun loadMenu() {
        (activity as? HomeInteraction.View)?.loadMenu()
    }

    override fun gotoShopDetail(
        shop: Shop,
        featuredProductId: Long?,
        isPickupPoint: Boolean,
        origin: ShopDetailEnumOrigin,
        categoryId: Long?,
        searchValue: String?
    ) {
        // The shop detail reads the selected shop.
        shopDataRepository.setSelectedShop(shop)
        // The navigation's own shop detail call is retired ("Migrate to ShopDetailFlow"): the flow opens it.
        activity?.let { host ->
            shopDetailFlows.startShopDetail(host, shop) {
                withProductId(featuredProductId).withPickUp(isPickupPoint).withOrigin(origin.value)
                    .withCategoryId(categoryId).withSearchValue(searchValue)
            }
        }
    }

    override fun gotoSwimlaneDetails(code: String, vertical: Vertical, trackingSwimlane: TrackingSwimlane) {
        navigationUtils.gotoSwimlaneDetails(activity, code, vertical, trackingSwimlane)
    }

    override fun gotoChannelDetails(
        restaurantChannel: Channel,
        restaurantChannels: List<Channel>,
        verticalsList: List<Vertical>,
        restaurantsForFiltersQuery: RestaurantsForFilterQueryParameters
    ) {
        navigationUtils.goToChannelDetails(activity, restaurantChannel, restaurantChannels, verticalsList, restaurantsForFiltersQuery)
    }

    override fun loadChainZrpView(group: GroupsResultNode) {
        hideLoading()
        customEmptyView?.reloadForEmptyEnum(CustomEmptyView.CustomEmptyEnum.ZRP)
        customEmptyView?.setCustomViewEvent(View.OnClickListener { activity?.onBackPressed() })
        customEmptyView?.visibility = View.VISIBLE
    }

    override fun showLoading(lastAddressUsedFwf: Boolean, address: String) {
        isLoading = true
        loader?.visibility = View.VISIBLE
        // The address searched is shown under the loader only when the search uses the last address.
        loadingAddress?.text = address
        loadingAddress?.visibility = if (lastAddressUsedFwf && address.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun showLoadingFilter(lastAddressUsedFwf: Boolean, address: String) {
        showLoading(lastAddressUsedFwf, address)
    }

    override fun hideLoading() {
        isLoading = false
        loader?.visibility = View.GONE
        loadingAddress?.visibility = View.GONE
        refreshLayout?.isRefreshing = false
    }

    override fun loadItems(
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
    ) {
        this.homeType = homeType
        shopsHeaderRenderer.setFwfFilterCombination(fwfFilterCombination)
        hideErrorView()
        hideLoading()
        this.items = items.filterNotNull()
        this.hasMoreItems = hasMoreItems
        showItems()
        if (arguments?.getBoolean(ARG_FROM_ONBOARDING) == true) {
            presenter.callbackAnimateVertical()
        }
    }

    override fun updateItems(items: ArrayList<*>, hasMoreItems: Boolean) {
        this.items = items.filterNotNull()
        this.hasMoreItems = hasMoreItems
        showItems()
    }

    override fun loadBannerPromo(banner: BannerPromoViewModel) {
        bannerPromo = banner
        showItems()
    }

    override fun loadLauncherBanner(launcherBanner: LauncherBannerModel) {
        this.launcherBanner = launcherBanner
        showItems()
    }

    override fun loadBottomSheetBanner(banners: LauncherBannerModel) {
        loadLauncherBanner(banners)
    }

    override fun loadDelayMessage(events: DelayMessageUIModel) {
        AlertDialog.Builder(requireContext())
            .setTitle(events.title)
            .setMessage(events.text)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { presenter.trackDelayModalClose() }
            .show()
        presenter.trackDelayModalOpen()
    }

    override fun hideBottomSheetBanner() {
        launcherBanner = null
        showItems()
    }

    override fun gotoSearchExpanded(channels: List<Channel>, currentVertical: Vertical?, verticals: List<Vertical>) {
        navigationUtils.gotoSearchExpanded(activity, channels, currentVertical, verticals, ChannelData())
    }

    override fun gotoSearchExpandedForResult(
        channels: List<Channel>,
        currentVertical: Vertical?,
        verticals: List<Vertical>,
        actionCode: Int
    ) {
        navigationUtils.gotoSearchExpandedForResult(activity, channels, currentVertical, verticals, ChannelData(), actionCode)
    }

    override fun gotoRepeatOrderDetails(order: RepeatableOrder) {
        navigationUtils.gotoRepeatOrderDetails(activity, order, false)
    }

    override fun gotoRepeatOrderDetailsNotFound(shopId: Long?) {
        navigationUtils.gotoRepeatOrderDetailsNotFound(activity, shopId)
    }

    override fun showTooltipForVerticalSearch() {
        showTooltip(getString(R.string.launcher_tooltip_vertical_search))
    }

    override fun showTooltipForCourier(homeType: HomeTypeUI, verticalsQuantity: Int, isGenericText: Boolean) {
        showTooltip(getString(if (isGenericText) R.string.launcher_tooltip_courier_generic else R.string.launcher_tooltip_courier))
    }

    override fun showTooltipLauncher(homeType: HomeTypeUI, verticalsQuantity: Int) {
        showTooltip(getString(R.string.launcher_tooltip_verticals))
    }

    override fun gotoOrderStatusDetail(orderId: Long) {
        navigationUtils.gotoOrderStatusDetail(activity, orderId, false, false, ORDER_STATUS_ORIGIN, false)
    }

    override fun gotoVertical(vertical: Vertical, origin: OpenOrigin) {
        navigationUtils.gotoVertical(activity, vertical, origin)
    }

    override fun showErrorCell() {
        adapter.hideLoadingFooter()
    }

    override fun showPagingCell() {
        adapter.showLoadingFooter()
    }

    override fun showSearchBar() {
        (activity as? LauncherFragmentInteraction.ToolbarPreviewFilterActions)?.showSearchBar()
    }

    override fun hideSearchBar() {
        (activity as? LauncherFragmentInteraction.ToolbarPreviewFilterActions)?.hideSearchBar()
    }

    override fun loadZrpView(retriableCommand: Retriable) {
        showEmptyView(CustomEmptyView.CustomEmptyEnum.ZRP, retriableCommand)
    }

    override fun loadEmptyResultView(retriableCommand: Retriable, vertical: Vertical) {
        showEmptyView(CustomEmptyView.CustomEmptyEnum.NO_RESULT_HOME, retriableCommand)
    }

    private fun showEmptyView(type: CustomEmptyView.CustomEmptyEnum, retriableCommand: Retriable) {
        hideLoading()
        items = emptyList()
        showItems()
        customEmptyView?.reloadForEmptyEnum(type)
        customEmptyView?.setCustomViewEvent(retriableCommand)
        customEmptyView?.visibility = View.VISIBLE
    }

    override fun hideErrorView() {
        customEmptyView?.visibility = View.GONE
    }

    override fun setRefreshEnabled(enabled: Boolean) {
        refreshLayout?.isEnabled = enabled
    }

    override fun loadFilterForRefineFragment(abEnabled: Boolean, showOrderOptions: Boolean, excludeSortingOptions: Boolean) {
        ActivityUtils.slideFragmentToActivity(
            parentFragmentManager,
            FiltersRefineFragment.newInstance(this, abEnabled, showOrderOptions, excludeSortingOptions),
            R.id.fragment_views_container
        )
    }

    /** The presenter asks the delivery-cost flag first and then opens the refine filters. */
    override fun onFilterClick(excludeSortingOption: Boolean) {
        showProgressDialog()
        presenter.callDeliveryCostAB(excludeSortingOption)
    }

    override fun onFoodFilterClick(openOrigin: OpenOrigin?) {
        val fragment = FiltersCategoryFragment.newInstance()
        fragment.setFilterableCallback(this)
        fragment.setOpenOrigin(openOrigin)
        ActivityUtils.slideFragmentToActivity(parentFragmentManager, fragment, R.id.fragment_views_container)
    }

    override fun gotoHome() {
        navigationUtils.gotoShopList(activity)
    }

    override fun showPreOrderDialog(shop: Shop, vertical: Vertical) {
        preOrderDialogManager.loadDialog(childFragmentManager, shop, vertical, this)
    }

    override fun showPickUpPointDialog(shop: Shop, vertical: Vertical) {
        preOrderDialogManager.loadDialog(childFragmentManager, shop, vertical, this, true)
    }

    /**
     * A model to check first goes through the preview-filters flag, which sends it back here to be
     * shown; the vertical screen's app bar shows what its view model receives.
     */
    override fun updateSearchBar(model: ShopListAppBarUiModel, checkIfHaveToShowPreviewFilter: Boolean) {
        if (checkIfHaveToShowPreviewFilter) {
            val channels: List<ChannelForRefine> = presenter.channelsToShow.orEmpty()
            presenter.flagFilterPreviewEnabled(channels.getOrNull(0), channels.getOrNull(1), channels.getOrNull(2), model)
        } else {
            presenter.updateSearchBarUiModel(model)
            legacyShopListViewModel.updateSearch(model)
        }
    }

    override fun gotoOrderStatusReview(order: OrderInProgress, state: Int) {
        navigationUtils.gotoOrderStatusDetail(activity, order.id, false, false, ORDER_STATUS_ORIGIN, false)
    }

    /** No joker offer is shown on this list, so there is none to withdraw. */
    override fun notLoadJoker() = Unit

    override fun onFeatureError(error: ErrorDialogConfiguration, retriableCommand: Retriable) {
        hideLoading()
        customEmptyView?.reloadForEmptyEnum(CustomEmptyView.CustomEmptyEnum.ERROR)
        customEmptyView?.setCustomViewEvent(retriableCommand)
        customEmptyView?.visibility = View.VISIBLE
    }

    override fun onError(error: ErrorDialogConfiguration, retriableCommand: Retriable) {
        hideLoading()
        val errorDialog = RetriableErrorDialog.newInstance(error)
        errorDialog.setRetriable(retriableCommand)
        errorDialog.show(childFragmentManager, RetriableErrorDialog::class.java.name)
    }

    override fun setCountryCode(countryCode: Long) {
        this.countryCode = countryCode
    }
    // endregion

    // region BaseShopListFragmentInteractionHome
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun smoothScrollTop() {
        recyclerView?.smoothScrollToPosition(0)
    }

    override fun requestingPermissions(): Boolean =
        (activity as? HomeInteraction.View)?.isRequestingPermissions ?: false

    override fun onLocationRequesting() {
        presenter.onLocationRequesting()
    }

    override fun onLocationChanged() {
        presenter.onLocationChanged()
    }

    override fun onNewIntent(origin: OpenOrigin) {
        presenter.setOrigin(origin)
    }

    override fun onVerticalClicked(vertical: Vertical) {
        presenter.onVerticalClicked(vertical)
    }
    // endregion

    // region ActivityResultManager.LegacyHomeFragmentResultListener
    override fun reload(resetDeeplink: Boolean) {
        presenter.swipeRefreshSearch(resetDeeplink)
    }

    override fun reset() {
        items = emptyList()
        launcherBanner = null
        bannerPromo = null
        adapter.clearItems()
        presenter.resetPagingManager()
    }

    override fun processFoodCategorySelected(id: Long) {
        presenter.categorySelectedFromSearchActivity(id)
    }

    override fun trackSwimlane(trackingSwimlane: TrackingSwimlane?) {
        presenter.trackLeaveSwimlane(trackingSwimlane)
    }

    override fun update(deeplink: Boolean) {
        presenter.swipeRefreshSearch(deeplink)
    }

    override fun resultGotoMyStamps() {
        navigationUtils.gotoStamps(activity, false)
    }
    // endregion

    // region FiltersInteraction
    override val filtersConfig: ShopFiltersManager
        get() = presenter.filtersConfig

    override fun onCategorySelected(category: FoodCategoryViewModel, position: Int, origin: OpenOrigin?) {
        presenter.onCategorySelected(category, position, TrackingSwimlane(), origin)
    }

    override fun onCategoryReset() {
        presenter.onCategoryReset()
    }

    override fun onRefineApply(options: RefineOptions, previewChannelSelected: ChannelForRefine?) {
        presenter.onRefineApply(options, previewChannelSelected)
    }

    override fun trackFiltersShownToUser(channels: List<ChannelForRefine>, sorting: List<SortingOption>, deliveryCostABEnabled: Boolean) {
        presenter.trackFiltersScreenShownWhenExistsPreview(channels, sorting, deliveryCostABEnabled)
    }
    // endregion

    override fun onFinishPreOrderDialog(shop: Shop) {
        presenter.onFinishPreOrderDialog(shop)
    }

    companion object {
        private const val ARG_FROM_ONBOARDING = "from_onboarding"
        private const val ARG_VERTICAL = "selected_vertical"
        private const val ARG_CHAIN = "chain_name"
        private const val ARG_DEEPLINK = "deeplink"
        private const val ARG_ORIGIN = "open_origin"
        private const val ORDER_STATUS_ORIGIN = "home"

        /**
         * The launcher's list when neither [vertical] nor [chain] is given, else that vertical's or
         * chain's shop list. [fromOnboarding] animates the vertical the onboarding chose once the list loads.
         */
        @JvmStatic
        fun newInstance(
            fromOnboarding: Boolean,
            vertical: Vertical?,
            chain: String?,
            deeplink: String?,
            origin: OpenOrigin?,
        ): LauncherFragment {
            val fragment = LauncherFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_FROM_ONBOARDING, fromOnboarding)
                putSerializable(ARG_VERTICAL, vertical)
                putString(ARG_CHAIN, chain)
                putString(ARG_DEEPLINK, deeplink)
                putSerializable(ARG_ORIGIN, origin)
            }
            return fragment
        }
    }
}
