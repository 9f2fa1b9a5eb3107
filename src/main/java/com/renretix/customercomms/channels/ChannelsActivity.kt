/*
 * Shows one channel's list of shops. onCreate finds the Channel in the intent extras, builds the
 * collapsing header, the list adapter and the search bar, shows the loader and starts the view
 * model. After that the view model drives the screen in two ways: it calls the function references
 * set in initViewModel, and it posts numeric events that the observer turns into loading, empty,
 * error, navigation and search-bar states. The flags set by those events decide how each later
 * loadChannelItems call binds the search bar. Back presses pop the filters fragment before
 * leaving, and lifecycle callbacks forward tracking and cleanup to the view model and the session.
 */
package com.renretix.customercomms.channels

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import com.renretix.R
import com.renretix.activities.customviews.CustomEmptyView
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.extensions.load
import com.renretix.baseui.extensions.setInvisible
import com.renretix.baseui.utils.ui.StatusBarUtil
import com.renretix.baseui.deprecated.navigation.NavigationCommandI
import com.renretix.baseui.utils.view.ActivityUtils
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.campaign.models.Details
import com.renretix.campaign.screens.detail.CampaignDetailActivity
import com.renretix.commons.flows.shopping.ShopDetailFlows
import com.renretix.databinding.ActivityChannelsBinding
import com.renretix.di.ext.inject as koinInject
import com.renretix.extensions.ViewUtils
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.isNull
import com.renretix.models.models.Session
import com.renretix.home.model.ChannelForRefine
import com.renretix.home.network.FoodCategoryViewModel
import com.renretix.home.model.RestaurantsForFilterQueryParameters
import com.renretix.home.model.SortingOption
import com.renretix.home.network.Vertical
import com.renretix.home.network.Channel
import com.renretix.models.models.shopping.RefineOptions
import com.renretix.models.models.shopping.Shop
import com.renretix.services.restaurantmanager.interfaces.ShopFiltersManager
import com.renretix.shoplist.cells.shop.ShopRenderer
import com.renretix.shoplist.cells.shopsheader.ShopsHeaderRenderer
import com.renretix.shoplist.converter.ShopListExtrasConverter
import com.renretix.shoplist.dialogs.PreOrderDialogManager
import com.renretix.shoplist.ui.fragment.FiltersRefineFragment
import com.renretix.shoplist.ui.interaction.FiltersInteraction
import com.renretix.shoplist.ui.interaction.FiltersShownToUser
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements the pre-order dialog and filters listener interfaces so those components report back
 * here, and each callback forwards to the view model.
 */
@AndroidEntryPoint
internal class ChannelsActivity : Hilt_ChannelsActivity(), PreOrderDialogManager.PreOrderDialogListener, FiltersInteraction, FiltersShownToUser {

    /**
     * Assigned twice in onCreate; the DataBindingUtil.setContentView result replaces the inflated
     * binding before any setup code reads it.
     */
    private lateinit var binding: ActivityChannelsBinding
    /**
     * Holds the channel name, which shows in the toolbar only while the header is collapsed;
     * onExpand clears the toolbar title again.
     */
    private var title = String.empty()
    private var selectedItemView: View? = null
    /**
     * True while the expanded look is applied; it starts false, so the first offset that is not
     * fully collapsed calls onExpand once.
     */
    private var expandSent = false

    private val session: Session by koinInject()
    private val channelRenderer: RendererAdapter by koinInject()
    private val shopListExtrasConverter: ShopListExtrasConverter by koinInject()
    private val shopDetailFlows: ShopDetailFlows by koinInject()
    private val navigationUtils: NavigationCommandI by koinInject()
    /**
     * Set by the ADD_SEARCH_BAR and ADD_FILTER events, and read on every loadChannelItems call.
     */
    private var addSearchBarHeader = false
    private var addFilterBar = false

    @Inject
    lateinit var shopsHeaderRenderer: ShopsHeaderRenderer

    @Inject
    lateinit var shopRenderer: ShopRenderer

    @Inject
    lateinit var preOrderDialogManager: PreOrderDialogManager

    internal val viewModel: ChannelViewModel by viewModels()

    companion object {
        // onBackPressed pops the back stack only when more than this many fragments are attached,
        // so one attached fragment still lets the activity close.
        const val MINIMUM_SIZE_TO_POP = 1
        const val CHANNEL_KEY = "channelKey"

        // Sends only the channel key string; onCreate turns it into a Channel through
        // viewModel.getChannel.
        fun createIntent(context: Activity, channel: String): Intent {
            val intent = Intent(context, ChannelsActivity::class.java)
            intent.putExtra(CHANNEL_KEY, channel)
            return intent
        }
    }

    /**
     * With true the header scrolls away, collapses down to the toolbar and snaps; with false only
     * SNAP is kept, so the header stays put while the empty or error view is shown.
     */
    private fun enableScrollInAppbarLayout(enable: Boolean) {
        val params = binding.launcherCollapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        if (enable) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        } else {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        }
    }

    private fun goToUnavailablePage() {
        hideLoadingScreen()
        navigationUtils.gotoUnavailableServicePage(this)
    }

    /**
     * Undoes showLoadingScreen for the app bar and the list but leaves viewEmptyResult invisible;
     * only updateEmptyContentView makes that view visible.
     */
    private fun hideLoadingScreen() {
        ViewUtils.setVisible(binding.appBarLayout)
        ViewUtils.setVisible(binding.rvItems)
        binding.viewLoader.cancelLoader()
    }

    /**
     * The view model calls this for each page. The search bar model is rebuilt on every call so
     * its selected-filter count stays current, and hasMore tells the adapter whether to keep
     * paging through onLoadMore. Scrolling is turned back on in case an empty or error state had
     * turned it off.
     */
    internal fun loadChannelItems(channelItems: ArrayList<Any>, hasMore: Boolean) {
        if (addSearchBarHeader) {
            val model = shopListExtrasConverter.getSearchBarUiModel(
                viewModel.shopFiltersManager.getSelectedQuantity(), viewModel.vertical, addFilterBar,
            )
            binding.searchBarWithFilter.bind(model)
        }
        binding.searchBarWithFilter.visibility = if (addSearchBarHeader) View.VISIBLE else View.GONE
        channelRenderer.setItems(channelItems, hasMore)
        enableScrollInAppbarLayout(true)
    }

    private fun onCollapse() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.title = title
        StatusBarUtil.setStatusBarLightTextColor(this)
    }

    private fun onExpand() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_fc_round_back_icon)
        binding.toolbar.title = String.empty()
        StatusBarUtil.setStatusBarDarkTextColor(this)
    }

    private fun setUpAppBar(selectedChannel: Channel?) {
        title = selectedChannel?.name ?: ""
        // tooledOut means fully collapsed: with totalScrollRange 400, an offset of -400 gives 0.
        // expandSent makes each switch fire once, not on every offset change.
        binding.appBarLayout.addOnOffsetChangedListener { layout, verticalOffset ->
            val tooledOut = layout.totalScrollRange + verticalOffset == 0
            when {
                tooledOut && expandSent -> {
                    expandSent = false
                    onCollapse()
                }
                !tooledOut && !expandSent -> {
                    expandSent = true
                    onExpand()
                }
            }
        }
        // Sends the toolbar arrow through this activity's onBackPressed, so an open filters
        // fragment is popped first.
        binding.toolbar.setNavigationOnClickListener { this.onBackPressed() }
        binding.launcherCollapsingToolbar.apply {
            setContentScrimColor(ContextCompat.getColor(context, R.color.white))
            setStatusBarScrimColor(ContextCompat.getColor(context, R.color.white))
        }
        // The channel colour is the placeholder while the header image and the icon load.
        binding.ivHeaderBackground.load("https://img.cdn.example/" + selectedChannel?.backgroundMobile) {
            placeholder(ColorDrawable(Color.parseColor(selectedChannel?.color)))
        }
        binding.ivIcChannel.load("https://img.cdn.example/" + selectedChannel?.icon) {
            placeholder(ColorDrawable(Color.parseColor(selectedChannel?.color)))
        }
        binding.tvTitle.text = selectedChannel?.description
    }

    /**
     * Runs before setUpListAdapter attaches channelRenderer to the RecyclerView, so both cell
     * renderers and the paging callbacks are in place before the first items arrive.
     */
    private fun setUpChannelRenderer() {
        with(channelRenderer) {
            addRenderer(shopRenderer)
            addRenderer(shopsHeaderRenderer)
            onGetPagingLayout { R.layout.row_shoplist_paging }
            onGetErrorLayout { R.layout.error_cell }
            onLoadMore { viewModel.getNextPage() }
        }
    }

    private fun setUpListAdapter() {
        setUpShopRenderer()
        setUpChannelRenderer()
        setUpSearchBarRenderer()
        binding.rvItems.adapter = channelRenderer
        binding.viewEmptyResult.setCustomViewEvent {
            viewModel.onEmptyButtonTapped()
        }
    }

    private fun setUpSearchBarRenderer() {
        binding.searchBarWithFilter.run {
            // Opens expanded search with two empty lists, the current vertical and the channel
            // data from the view model.
            setOnSearchClicked {
                navigationUtils.gotoSearchExpanded(
                    this@ChannelsActivity, ArrayList(), viewModel.vertical, ArrayList(), viewModel.getChannelData()
                )
            }
            setOnFilterClicked {
                // The fragment is slid into the activity's container, which raises the fragment
                // count that onBackPressed checks.
                val fragment = FiltersRefineFragment.newInstance(this@ChannelsActivity, true, true)
                ActivityUtils.slideFragmentToActivity(
                    supportFragmentManager, fragment, R.id.activity_channels_container,
                )
                viewModel.trackFilterScreenOpened()
            }
        }
    }

    private fun setUpShopRenderer() {
        // A null position is sent to the view model as 0.
        shopRenderer.onClick { clickedView, shopId, position, _ ->
            selectedItemView = clickedView
            viewModel.onItemClicked(shopId, position ?: 0)
        }
        shopRenderer.onFavourite { itemRendered, isFavourite ->
            viewModel.updateFavoriteUser(itemRendered, isFavourite)
        }
    }

    /**
     * Sets the type and the localized singular and plural names on the value Vertical.fakeVertical
     * returns, then hands that same value to viewModel.init.
     */
    private fun setupFakeVertical(): Vertical {
        return Vertical.fakeVertical.apply {
            businessType = String.empty()
            singular = getString(R.string.fake_vertical_singular)
            plural = getString(R.string.fake_vertical_plural)
        }
    }

    /**
     * Showing the button clears the title's END constraint inside the header container. A tap
     * opens campaign detail only when campaignId and details are both non-null, and otherwise does
     * nothing.
     */
    internal fun showCampaignDetailButton(show: Boolean, campaignId: Long?, details: Details?) {
        if (show) {
            ViewUtils.setVisible(binding.campaignDetailCta)
            ConstraintSet().run {
                clone(binding.ivHeaderContainer)
                clear(binding.tvTitle.id, ConstraintSet.END)
                applyTo(binding.ivHeaderContainer)
            }
            binding.campaignDetailCta.setOnClickListener {
                campaignId?.let { id ->
                    details?.let {
                        startActivity(CampaignDetailActivity.getIntent(this, id, it))
                    }
                }
            }
        } else {
            ViewUtils.setGone(binding.campaignDetailCta)
        }
    }

    internal fun showItemDetail(shop: Shop, isPickUpPoint: Boolean) {
        // The number 8 and the pick-up and channel-name options go to the shop detail flow as they
        // are.
        shopDetailFlows.startShopDetail(this, shop, 8) {
            withPickUp(isPickUpPoint)
                .withChannelName(viewModel.channelName)
        }
    }

    /**
     * Hides the empty view as well, so a reload never shows a leftover error view under the
     * loader.
     */
    private fun showLoadingScreen() {
        binding.appBarLayout.setInvisible()
        binding.rvItems.setInvisible()
        binding.viewEmptyResult.setInvisible()
        binding.viewLoader.animateLoader()
    }

    /**
     * Same dialog as showPreOrderAdviceDialog but with the extra true argument; both pass this
     * activity as listener, so the result comes back through onFinishPreOrderDialog.
     */
    internal fun showPickUpPointDialog(shop: Shop?, vertical: Vertical?) {
        preOrderDialogManager.loadDialog(supportFragmentManager, shop, vertical, this, true)
    }

    internal fun showPreOrderAdviceDialog(shop: Shop?, vertical: Vertical?) {
        preOrderDialogManager.loadDialog(supportFragmentManager, shop, vertical, this)
    }

    private fun updateEmptyContentView(state: CustomEmptyView.CustomEmptyEnum) {
        binding.viewEmptyResult.reloadForEmptyEnum(state)
        ViewUtils.setVisible(binding.viewEmptyResult)
        binding.viewLoader.cancelLoader()
    }

    /**
     * Gives the filters fragment the view model's manager, so the filters it changes are the same
     * ones whose count loadChannelItems shows.
     */
    override val filtersConfig: ShopFiltersManager
        get() = viewModel.shopFiltersManager

    override fun initViewModel() {
        // Binds the Hilt-made view model (the same instance: one store, one key) to this screen's
        // lifecycle, navigation and loader.
        getViewModel(ChannelViewModel::class.java)

        // Set before the event observer starts, so the view model can call these screen methods
        // directly when results arrive.
        viewModel.loadChannelItems = ::loadChannelItems
        viewModel.showPickUpPointDialog = ::showPickUpPointDialog
        viewModel.showPreOrderAdviceDialog = ::showPreOrderAdviceDialog
        viewModel.showItemDetail = ::showItemDetail
        viewModel.showCampaignDetailButton = ::showCampaignDetailButton

        // Numeric event codes emitted by the view model
        viewModel.event.observe(this) { event ->
            when (event) {
                ChannelViewModel.SHOW_LOADING_SCREEN -> showLoadingScreen()
                ChannelViewModel.HIDE_LOADING_SCREEN -> hideLoadingScreen()
                // The no-result and error events share the same steps: hide the loader, pin the
                // header, then show the empty view in the matching state.
                ChannelViewModel.SHOW_NO_RESULT_SCREEN -> {
                    hideLoadingScreen()
                    this.enableScrollInAppbarLayout(false)
                    this.updateEmptyContentView(CustomEmptyView.CustomEmptyEnum.NO_RESULT_CHANNEL)
                }
                ChannelViewModel.SHOW_ERROR_SCREEN -> {
                    hideLoadingScreen()
                    this.enableScrollInAppbarLayout(false)
                    this.updateEmptyContentView(CustomEmptyView.CustomEmptyEnum.ERROR)
                }
                ChannelViewModel.GO_TO_UNAVAILABLE_PAGE -> goToUnavailablePage()
                ChannelViewModel.GO_BACK -> onBackPressed()
                // ADD_SEARCH_BAR shows the bar immediately, while the flag makes later page loads bind
                // and keep it visible.
                ChannelViewModel.ADD_SEARCH_BAR -> {
                    binding.searchBarWithFilter.visibility = View.VISIBLE
                    this.addSearchBarHeader = true
                }
                // Only sets the flag; the filter control shows up the next time loadChannelItems
                // builds the search bar model.
                ChannelViewModel.ADD_FILTER -> addFilterBar = true
            }
        }
    }

    /**
     * While the filters fragment is attached next to another fragment, back closes it; otherwise
     * the activity finishes with a left-to-right slide.
     */
    override fun onBackPressed() {
        val activeFragments = supportFragmentManager.fragments.size
        if (activeFragments > MINIMUM_SIZE_TO_POP) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
        }
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the light-mode setting is in place while the base class
        // sets up.
        BaseInitializedActivity.setUseLightMode(false)
        super.onCreate(savedInstanceState)
        binding = ActivityChannelsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The channel is found in order: "channel_selected" when "channels_name" is present, then
        // a CHANNEL_KEY lookup that overrides it, then "channel_selected" again if still null. For
        // example, an intent from createIntent whose key is not found falls back to
        // "channel_selected".
        var channel: Channel? = null

        if (intent.hasExtra("channels_name")) {
            channel = intent.getSerializableExtra("channel_selected") as Channel
        }
        if (intent.hasExtra(CHANNEL_KEY)) {
            channel = viewModel.getChannel(intent.getStringExtra(CHANNEL_KEY))
        }
        // May be null; it is passed to viewModel.init unchanged.
        val query = intent.getParcelableExtra<RestaurantsForFilterQueryParameters>("channel_query")
        if (channel.isNull()) {
            channel = intent.getSerializableExtra("channel_selected") as Channel?
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_channels)
        // A missing channel finishes the screen and stops setup here, so setUpAppBar and
        // viewModel.init never run with a null channel.
        channel ?: run { finish(); return }
        setUpAppBar(channel)
        setUpListAdapter()
        // The loader is shown before init, so the view model's first loading or result event
        // replaces it.
        showLoadingScreen()
        viewModel.init(channel, query, setupFakeVertical())
        // Asks the view model about the search bar; the ADD_SEARCH_BAR and ADD_FILTER events
        // handled in initViewModel come from the view model.
        viewModel.getSearchFlag()

        // A campaign id carried by the session's deep link loads campaign details, which can then
        // show the header button; onDestroy clears that deep link data.
        session.deepLink?.campaignId?.toLong()?.let {
            viewModel.getCampaignDetail(it)
        }
    }

    override fun onDestroy() {
        // Clears the request origin and the session's deep link, so a later screen does not reuse
        // this channel's campaign.
        viewModel.cleanRequestOrigin()
        session.cleanDeepLinkData()
        super.onDestroy()
    }

    override fun onFinishPreOrderDialog(shop: Shop?) {
        viewModel.onFinishPreOrderDialog(shop)
    }

    /**
     * Only the refine options are forwarded; the preview channel argument is not used.
     */
    override fun onRefineApply(options: RefineOptions, previewChannelSelected: ChannelForRefine?) {
        viewModel.onRefineApply(options)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from shop detail.
        viewModel.trackComeFromDetail()
    }

    override fun onStop() {
        super.onStop()
        viewModel.trackLeaveChannel()
    }

    override fun onCategoryReset() {
    }

    override fun onCategorySelected(category: FoodCategoryViewModel, position: Int, origin: OpenOrigin?) {

    }

    override fun trackFiltersShownToUser(
        channels: List<ChannelForRefine>,
        sorting: List<SortingOption>,
        deliveryCostABEnabled: Boolean
    ) {
    }
}
