/*
 * Runs a shop's branded-banner screen, with a header image and title in a collapsing app bar, a
 * two-column product grid, a search header and a see-my-order button. getInstance packs shop id,
 * banner id, origin and reorder flag into arguments. onCreate reads them back before super, and
 * initViewModel hands them to the view model and observes its LiveData. Header, grid,
 * search-empty, product-detail, finish and cart-navigation emissions each map to one UI action.
 * Cart item changes make the view model reload the button's details. An app bar offset listener
 * switches toolbar icon, title, status bar colour and search padding between collapsed, expanded
 * and in-between states.
 */
package com.renretix.ncr_banners.view.fragments

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.dialogs.GenericDialog
import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.baseui.extensions.getActivity
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setGone
import com.renretix.baseui.extensions.setVisible
import com.renretix.baseui.utils.ui.StatusBarUtil
import com.renretix.baseui.views.BaseMVVMFragment
import com.renretix.baseui.views.PeyaToast
import com.renretix.commons.flows.CartFlows
import com.renretix.commons.flows.ProductDetailFlows
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.groceries_and_shops_commons.commons.GroceriesProductConfigurationFlow
import com.renretix.groceries_and_shops_commons.commons.ProductConfigurationOrigin
import com.renretix.models.cart.CartRepository
import com.renretix.models.extensions.empty
import com.renretix.models.models.shopping.MeasurementUnit
import com.renretix.ncr_banners.R
import com.renretix.ncr_banners.businesslogic.customviews.SectionSearchView
import com.renretix.ncr_banners.businesslogic.entities.BrandedBannerProduct
import com.renretix.ncr_banners.businesslogic.viewmodels.BrandedBannerViewModel
import com.renretix.ncr_banners.businesslogic.viewmodels.BrandedBannerViewModel.CartNavigationState
import com.renretix.ncr_banners.businesslogic.viewmodels.GoToProductDetailData
import com.renretix.ncr_banners.databinding.BrandedBannerFragmentBinding
import com.renretix.ncr_banners.view.activities.BrandedBannerActivityCallback
import com.renretix.ncr_banners.view.renderers.BrandedBannerGridRenderer
import com.renretix.ncr_banners.view.uimodels.BrandedBannerGridUIModel
import com.renretix.ncr_banners.view.uimodels.BrandedBannerHeaderUiModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

/**
 * activityCallback defaults to null, so the class can be built without arguments; it is used only
 * when no arguments bundle is set, to leave the screen.
 */
class BrandedBannerFragment(
    private val activityCallback: BrandedBannerActivityCallback? = null
) : BaseMVVMFragment<BrandedBannerFragmentBinding>(), BrandedBannerFragmentI, PeyaKoinComponent {

    private val brandedBannerViewModel: BrandedBannerViewModel by viewModel()
    /**
     * These five fields keep their defaults unless loadArguments finds the matching key; shopName
     * instead comes from header info and becomes the toolbar title once collapsed.
     */
    private var bannerId: String = String.empty()
    private var origin: String = String.empty()
    private var shopId: Long = 0
    private var isReOrder: Boolean = false
    private var shopName: String = String.empty()

    /**
     * Renderer and adapter come from Koin; setupRenderers wires the renderer's callbacks and grid
     * settings before the adapter receives products.
     */
    private val brandedBannerGridRenderer: BrandedBannerGridRenderer by inject()
    private val rendererAdapter: RendererAdapter by inject()

    private val productFlows: ProductDetailFlows by inject()
    private val groceriesProductConfigurationFlows: GroceriesProductConfigurationFlow by inject()
    private val cartRepository: CartRepository by inject()
    private val cartFlows: CartFlows by inject()

    override fun getLayout() = R.layout.branded_banner_fragment

    /**
     * init receives the argument values before any observer is attached; header and grid observers
     * ignore null values, and the search-empty observer reacts only to true.
     */
    override fun initViewModel() {
        brandedBannerViewModel.init(shopId, bannerId, origin, isReOrder)
        brandedBannerViewModel.bannerHeaderInfo.observe(this) {
            it?.let { setBannerHeaderInfo(it) }
        }
        brandedBannerViewModel.brandedBannerGridUIModel.observe(this) {
            it?.let { setBrandedBannerGridUIModel(it) }
        }
        brandedBannerViewModel.showSearchEmpty.observe(this) {
            if (it) {
                showSearchEmptyMsg()
            }
        }
        brandedBannerViewModel.gotoProductDetail.observe(this) {
            gotoProductDetail(it)
        }

        // Any emission, whatever its value, triggers a back press on the host activity.
        brandedBannerViewModel.onFinishActivity.observe(this) {
            activity?.onBackPressed()
        }

        brandedBannerViewModel.cartNavigationState.observe(this) { navState ->
            handleCartNavigationState(navState)
        }
    }

    /**
     * Each key is read only when present, so a missing key leaves the field's default; getString
     * with the current value as default also keeps it if the stored string is null.
     */
    override fun loadArguments() {
        arguments?.let {
            if (it.containsKey(ARG_SHOP_ID)) {
                shopId = it.getLong(ARG_SHOP_ID)
            }
            if (it.containsKey(ARG_BANNER_ID)) {
                bannerId = it.getString(ARG_BANNER_ID, bannerId)
            }
            if (it.containsKey(ARG_ORIGIN)) {
                origin = it.getString(ARG_ORIGIN, origin)
            }
            if (it.containsKey(ARG_REORDER)) {
                isReOrder = it.getBoolean(ARG_REORDER, isReOrder)
            }
        } ?: run {
            // Nothing to show without arguments, so leave the screen
            activityCallback?.onBackAction()
        }
    }

    override fun loadHeaderView() {
        binding.bannerSectionToolbar.setNavigationOnClickListener {
            context.getActivity().onBackPressed()
        }
        setupSearch()
    }

    /**
     * Arguments are read before super.onCreate, so shopId, bannerId, origin and isReOrder already
     * hold their bundle values for any work the base class starts there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        loadArguments()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist after super.onCreateView, because its toolbar is installed as the
        // support action bar before setupAppBar configures that bar.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.bannerSectionToolbar)
        setupAppBar()
        return view
    }

    override fun onResume() {
        super.onResume()
        brandedBannerViewModel.onResume()
    }

    /**
     * Observers registered from here use viewLifecycleOwner, so they are bound to the view's
     * lifecycle rather than the fragment's.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadHeaderView()
        onCartUpdated()
        onButtonSeeOrderUpdated()
    }

    override fun setupRecyclerView(
        products: List<BrandedBannerProduct>,
        currencySymbol: String,
        measurementUnits: Map<Long, MeasurementUnit>?
    ) {
        // Runs for each grid model without the update flag; the renderer gets its currency, units
        // and callbacks before the adapter is attached.
        setupRenderers(products, currencySymbol, measurementUnits)
        binding.recyclerViewItems.apply {
            layoutManager = GridLayoutManager(this.context, 2)
            adapter = rendererAdapter
        }
    }

    override fun setupRenderers(
        products: List<BrandedBannerProduct>,
        currencySymbol: String,
        measurementUnits: Map<Long, MeasurementUnit>?
    ) {
        // A tap only reports product and index to the view model; navigation follows when it emits
        // gotoProductDetail data.
        brandedBannerGridRenderer.onClickProduct = { product, index ->
            brandedBannerViewModel.onClickProduct(product, index)
        }
        brandedBannerGridRenderer.pricePerMeasurementUnit = measurementUnits
        brandedBannerGridRenderer.currencySymbol = currencySymbol
        brandedBannerGridRenderer.shopId = shopId
        brandedBannerGridRenderer.onShowMessage = { message, toastType ->
            showMessageToast(message, toastType)
        }
        brandedBannerGridRenderer.onShowDialog = { dialogUiModel ->
            showGenericDialog(dialogUiModel)
        }
        // The adapter is cleared after the renderer is added, so earlier items are dropped and
        // only this product list is shown, with showLoading set to true.
        rendererAdapter.addRenderer(brandedBannerGridRenderer)
        rendererAdapter.clear()
        rendererAdapter.addItems(
            products,
            showLoading = true
        )
    }

    /**
     * Replaces the adapter's items only; renderer settings and the two-column layout from the last
     * setupRecyclerView stay in effect.
     */
    override fun updateList(products: List<BrandedBannerProduct>) {
        rendererAdapter.clear()
        rendererAdapter.addItems(
            products,
            showLoading = true
        )
    }

    /**
     * Dependencies arrive through Koin delegates, so there is nothing to set up here.
     */
    override fun initializeInjector() {
    }

    private fun loadBannerImage(bannerImageUrl: String?) {
        // The same placeholder drawable is shown while loading and on load failure.
        binding.bannerSectionHeaderImage.load(bannerImageUrl) {
            placeholder(R.drawable.no_photo_placeholder_75)
            error(R.drawable.no_photo_placeholder_75)
        }
    }

    private fun navigateToCart() {
        // Progress is hidden before leaving for the cart so the button does not stay in its
        // loading state.
        binding.buttonSeeMyOrder.hideProgress()
        cartFlows.goToCartActivity(context.getActivity(), false, true)
    }

    private fun onButtonSeeOrderUpdated() {
        // Every emission resets count, text, visibility and click listener; a click only notifies
        // the view model, which answers through cartNavigationState.
        brandedBannerViewModel.buttonSeeOrder.observe(
            viewLifecycleOwner
        ) {
            binding.buttonSeeMyOrder.run {
                setValues(it.quantityProduct, it.text)
                setVisible(it.show)
                setOnClickListener {
                    brandedBannerViewModel.onSeeMyOrderClicked()
                }
            }
        }
    }

    private fun onCartUpdated() {
        // Any change to cart items asks the view model to reload the button details, so its count
        // and visibility follow the cart.
        cartRepository.onCartItemsChange().observe(
            viewLifecycleOwner
        ) {
            brandedBannerViewModel.loadSeeMyOrderDetails()
        }
    }

    /**
     * Fully collapsed style: arrow icon, shop name as title, white status and action bar, light
     * status-bar text and 12dp search padding.
     */
    private fun onCollapse() {
        binding.bannerSectionToolbar.run {
            setNavigationIcon(R.drawable.ic_icons_24_px_arrow_left)
            title = shopName
        }
        setStatusBarColor(R.color.white)
        StatusBarUtil.setStatusBarLightTextColor(context)
        binding.sectionSearchHeader.changePadding(
            context.getActivity().resources.getDimension(R.dimen.dimen_12dp).toInt()
        )
    }

    /**
     * Fully expanded style: the initial look plus dark status-bar text and 24dp search padding.
     */
    private fun onExpand() {
        onExpandedInitStyle()
        StatusBarUtil.setStatusBarDarkTextColor(context)
        binding.sectionSearchHeader.changePadding(
            context.getActivity().resources.getDimension(R.dimen.dimen_24dp).toInt()
        )
    }

    /**
     * Shared by setupAppBar, onExpand and the in-between offsets: round back icon, blank title and
     * transparent bars.
     */
    private fun onExpandedInitStyle() {
        binding.bannerSectionToolbar.run {
            setNavigationIcon(R.drawable.ic_fc_round_back_icon)
            title = String.empty()
        }
        setStatusBarColor(R.color.transparent)
    }

    /**
     * Unlike the other toasts, this one is anchored on the root view; the button's progress is
     * stopped as well.
     */
    private fun onSolveDependenciesFailed() {
        PeyaToast.make(
            view = binding.root,
            message = getString(R.string.ncr_banners_cart_precondition_failed_mesage),
            type = PeyaToast.ToastType.TYPE_INFO,
            duration = PeyaToast.Duration.LENGTH_LONG,
            toastAction = PeyaToast.ToastActionType.ToastWithCLoseButton()
        ).apply {
            bottomMarginResId = R.dimen.dimen_16dp
            show()
        }
        binding.buttonSeeMyOrder.hideProgress()
    }

    private fun showButtonLoadingState() {
        binding.buttonSeeMyOrder.showProgress()
    }

    /**
     * An empty section title hides the title view; only clearing the search in setupSearch shows
     * it again.
     */
    private fun setBannerHeaderInfo(headerInfo: BrandedBannerHeaderUiModel) {
        loadBannerImage(headerInfo.imageUrl)
        if (headerInfo.sectionTitle.isNotEmpty()) {
            binding.sectionTitle.text = headerInfo.sectionTitle
        } else {
            binding.sectionTitle.setGone()
        }

        // An empty shop name leaves the previous value, so a later header without a name keeps the
        // collapsed title.
        if (headerInfo.shopName.isNotEmpty()) {
            shopName = headerInfo.shopName
        }
    }

    private fun setBrandedBannerGridUIModel(gridUiModel: BrandedBannerGridUIModel) {
        // The update flag chooses between replacing items in the existing grid and a full renderer
        // and recycler setup.
        if (gridUiModel.update) {
            updateList(gridUiModel.products)
        } else {
            setupRecyclerView(
                gridUiModel.products,
                gridUiModel.currencySymbol,
                gridUiModel.measurementUnit
            )
        }
    }

    /**
     * One colour resource is resolved through the application context and applied to both the
     * window status bar and the action bar background.
     */
    private fun setStatusBarColor(colorId: Int) {
        activity?.window?.run {
            statusBarColor = ContextCompat.getColor(requireActivity().applicationContext, colorId)
        }
        (activity as AppCompatActivity).supportActionBar?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireActivity().applicationContext, colorId))
        )
    }

    private fun setupAppBar() {
        (activity as AppCompatActivity).supportActionBar?.setDisplayOptions(
            ActionBar.DISPLAY_SHOW_TITLE,
            ActionBar.DISPLAY_HOME_AS_UP
        )

        onExpandedInitStyle()
        StatusBarUtil.setStatusBarDarkTextColor(context)
        // verticalOffset runs from 0 when expanded down to -totalScrollRange when collapsed; with
        // a range of 300, -300 collapses, 0 expands and -120 takes the in-between branch. If the
        // range is 0 both tests hold, and collapse wins because it is checked first.
        binding.bannerSectionAppBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (appBarLayout.totalScrollRange + verticalOffset == 0) {
                    onCollapse()
                } else if (verticalOffset == 0) {
                    onExpand()
                } else {
                    onExpandedInitStyle()
                    StatusBarUtil.setStatusBarLightTextColor(context)
                }
            }
        )

        // White scrims match the white status bar set by onCollapse.
        binding.bannerSectionCollapsingToolbar.run {
            setContentScrimColor(ContextCompat.getColor(context, R.color.white))
            setStatusBarScrimColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * A search hides the section title before querying; clearing restores it; tapping the search
     * field reports the shop id to the view model.
     */
    private fun setupSearch() {
        binding.sectionSearchHeader.load(object :
            SectionSearchView.SearchViewActionClick {
            override fun onClearSearchClick() {
                binding.sectionTitle.setVisible()
                brandedBannerViewModel.onClearSearch()
            }

            override fun onClickSearch() {
                brandedBannerViewModel.onClickSearch(shopId)
            }

            override fun onSearch(search: String) {
                binding.sectionTitle.setGone()
                brandedBannerViewModel.searchProduct(search)
            }
        })
    }

    /**
     * Nothing happens while detached from an activity; the groceries flag selects the product
     * configuration flow by product id, otherwise the product detail flow gets the menu product,
     * reorder flag, banner id and tracking section.
     */
    private fun gotoProductDetail(menuProductData: GoToProductDetailData) {
        activity?.let {
            if (menuProductData.groceriesProductConfigEnabled) {
                groceriesProductConfigurationFlows.navigateToNewProductConfiguration(
                    sourceActivity = it,
                    shopId = menuProductData.shopId,
                    productId = menuProductData.menuProduct?.id.toNotNullable(),
                    origin = ProductConfigurationOrigin.BRANDED_SECTION
                )
            } else {
                productFlows.navigateToProductDetail(
                    sourceActivity = it,
                    menuProduct = menuProductData.menuProduct,
                    isFeaturedProduct = false,
                    isUpselling = false,
                    isReorder = isReOrder,
                    viewAllCellTracking = String.empty(),
                    menuSectionType = brandedBannerViewModel.getTrackingSection(),
                    bannerId = bannerId
                )
            }
        }
    }

    private fun handleCartNavigationState(navState: CartNavigationState?) {
        // None and null both just stop the button's progress; SolvingPurchaseDependencies shows
        // it, and the other states stop it on their own paths.
        when (navState) {
            CartNavigationState.NavigateToCart -> navigateToCart()
            CartNavigationState.SolvingPurchaseDependencies -> showButtonLoadingState()
            CartNavigationState.SolvingPurchaseDependenciesFailed -> onSolveDependenciesFailed()
            CartNavigationState.None, null -> binding.buttonSeeMyOrder.hideProgress()
        }
    }

    private fun showGenericDialog(dialogUiModel: GenericDialogUiModel) {
        // A new dialog is created for each request and shown on the parent fragment manager
        // without a tag.
        GenericDialog().run {
            setModel(dialogUiModel)
            show(parentFragmentManager, null)
        }
    }

    /**
     * Used by the renderer's onShowMessage callback, so grid cells can raise toasts with their own
     * text and type.
     */
    private fun showMessageToast(
        message: String,
        toastType: PeyaToast.ToastType
    ) {
        PeyaToast.make(
            view = binding.brandedSectionContainer,
            message = message,
            type = toastType,
            duration = PeyaToast.Duration.LENGTH_LONG,
            toastAction = PeyaToast.ToastActionType.ToastWithCLoseButton()
        ).apply {
            bottomMarginResId = R.dimen.dimen_16dp
            show()
        }
    }

    private fun showSearchEmptyMsg() {
        // The toast is shown only while the fragment has a view, since it is anchored on the
        // binding's container.
        view?.let {
            PeyaToast.make(
                view = binding.brandedSectionContainer,
                message = getString(R.string.search_empty),
                type = PeyaToast.ToastType.TYPE_INFO,
                duration = PeyaToast.Duration.LENGTH_LONG,
                toastAction = PeyaToast.ToastActionType.ToastWithCLoseButton()
            ).apply {
                bottomMarginResId = R.dimen.dimen_16dp
                show()
            }
        }
    }

    /**
     * These keys are shared by getInstance when writing arguments and loadArguments when reading
     * them.
     */
    companion object {
        private const val ARG_SHOP_ID = "shop_id"
        private const val ARG_BANNER_ID = "banner_id"
        private const val ARG_ORIGIN = "origin"
        private const val ARG_REORDER = "reorder"

        /**
         * All four keys are always written, so loadArguments finds each one; the callback goes to
         * the constructor because a Bundle cannot hold it.
         */
        fun getInstance(
            shopId: Long,
            bannerId: String,
            origin: String,
            isReOrder: Boolean,
            activityCallback: BrandedBannerActivityCallback?
        ): BrandedBannerFragment = BrandedBannerFragment(activityCallback).apply {
            arguments = Bundle().apply {
                putLong(ARG_SHOP_ID, shopId)
                putString(ARG_BANNER_ID, bannerId)
                putString(ARG_ORIGIN, origin)
                putBoolean(ARG_REORDER, isReOrder)
            }
        }
    }
}
