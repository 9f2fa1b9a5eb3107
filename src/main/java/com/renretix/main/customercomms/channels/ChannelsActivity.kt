/*
 * Shows one shopping channel: it resolves a Channel from the launching intent, fills a collapsing
 * header with its images and description, and lists its shops through a RendererAdapter fed by
 * ChannelViewModel. The view model talks back through callbacks assigned in initViewModel (new
 * item pages, pre-order dialogs, shop detail navigation, the campaign button) and through a State
 * stream that switches between the loading, content and empty views. Shop clicks and favourite
 * toggles go the other way, into the view model. The toolbar changes style as the app bar
 * collapses, and the lifecycle hooks tell the view model when the screen resumes, stops and is
 * destroyed.
 */
package com.renretix.main.customercomms.channels

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
import com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
import com.renretix.R
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.extensions.load
import com.renretix.baseui.utils.ui.AppBarScrollStyle
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.main.activities.customviews.CustomEmptyView
import com.renretix.main.campaign.models.Details
import com.renretix.main.shoplist.cells.shop.ShopRenderer
import com.renretix.main.shoplist.ui.activity.LauncherActivity
import com.renretix.models.enums.OpenOrigin
import com.renretix.models.models.Session
import com.renretix.models.models.filter.shops.RestaurantsForFilterQueryParameters
import com.renretix.models.models.filter.shops.Vertical
import com.renretix.models.models.shopping.Channel
import com.renretix.models.models.shopping.Shop
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityChannelsBinding
import preorder.PreOrderDialogManager
import routing.DeepLinkBuilder
import routing.Router
import shopsheader.ShopsHeaderRenderer
import viewanimation.fadeIn
import viewanimation.fadeOut
import javax.inject.Inject

/**
 * Implements PreOrderDialogManager.Listener so the dialogs opened from view model callbacks can
 * hand a chosen shop back through onShopSelected.
 */
@Suppress("TooManyFunctions")
@AndroidEntryPoint
class ChannelsActivity : Hilt_ChannelsActivity(), PreOrderDialogManager.Listener {

    /**
     * Holds which toolbar style was applied last, so onAppBarOffsetChanged restyles only on a
     * change of state; starting false means the first expanded offset applies the expanded style.
     */
    private var expandSent: Boolean = false

    /**
     * The channel name, shown in the toolbar only while collapsed, because the expanded style
     * clears the toolbar title.
     */
    private var title: String = ""

    private val viewModel: ChannelViewModel by viewModels()

    /**
     * Read from the intent on first use and empty when the extra is absent; sent with every shop
     * click together with bannerName.
     */
    private val bannerId: String by lazy { intent.getStringExtra(BANNER_ID) ?: "" }

    private val bannerName: String by lazy { intent.getStringExtra(BANNER_NAME) ?: "" }

    private lateinit var binding: ActivityChannelsBinding

    private var selectedItemView: View? = null

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var channelRenderer: RendererAdapter

    @Inject
    lateinit var preOrderDialogManager: PreOrderDialogManager

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var shopRenderer: ShopRenderer

    @Inject
    lateinit var shopsHeaderRenderer: ShopsHeaderRenderer

    @SuppressLint("ResourceType")
    public override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class creates.
        BaseInitializedActivity.setInitializationRequired(false)
        super.onCreate(savedInstanceState)
        // Uses viewModel.findChannel, so the view model must be reachable at this point.
        val channel = setupBinding()

        // Replaces the content view set inside setupBinding; from here on binding refers to this
        // layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_channels)
        // finish() does not return, so onCreate returns right after it when no channel resolves.
        if (channel == null) {
            finish()
            return
        }

        title = channel?.name ?: ""
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            onAppBarOffsetChanged(appBarLayout, verticalOffset)
        }
        binding.toolbar.apply {
            setNavigationOnClickListener { onBackPressed() }
        }
        binding.collapsingToolbar.setContentScrimColor(
            ContextCompat.getColor(binding.collapsingToolbar.context, R.color.white),
        )
        binding.collapsingToolbar.setStatusBarScrimColor(
            ContextCompat.getColor(binding.collapsingToolbar.context, R.color.white),
        )
        // Both images show the channel's colour as a placeholder until their load completes.
        binding.ivHeaderBackground.load("https://img.cdn.example/${channel?.backgroundMobile}") {
            placeholder(ColorDrawable(Color.parseColor(channel?.color)))
        }
        binding.ivIcChannel.load("https://img.cdn.example/${channel?.icon}") {
            placeholder(ColorDrawable(Color.parseColor(channel?.color)))
        }
        binding.tvDescription.text = channel?.description
        // Keeps the clicked row view and forwards shop id, position and banner data so the view
        // model can attribute the click.
        shopRenderer.setOnShopClickListener { clickedView, id, position, _ ->
            selectedItemView = clickedView
            viewModel.onItemClicked(id, position, bannerId, bannerName)
        }
        shopRenderer.setOnFavoriteListener { shopId, newValue -> viewModel.setFavorite(shopId, newValue) }
        // Shop rows and header rows share one adapter, and the error row's replay calls
        // retryLoading.
        channelRenderer.apply {
            addRenderer(shopRenderer)
            addRenderer(shopsHeaderRenderer)
            setLoadingRes { R.layout.row_shoplist_paging }
            setErrorRes { R.layout.error_cell }
            whenReplay {
                viewModel.retryLoading()
            }
        }

        binding.rvItems.adapter = channelRenderer

        // The empty view retries through handleRetry, not the adapter's retryLoading.
        binding.viewEmptyResult.setCustomViewEvent { viewModel.handleRetry() }

        // Hides the app bar and list before setupChannel starts, so they appear only when a
        // State.Success arrives.
        showLoading()
        viewModel.setupChannel(
            channel,
            Vertical.createDefault().apply {
                businessType = ""
                singular = getString(R.string.fake_vertical_singular)
                plural = getString(R.string.fake_vertical_plural)
            },
        )

        // A productId left in the session's deep link reloads the channels with it; onDestroy
        // clears that data.
        session.deepLink.productId?.let {
            viewModel.reloadChannels(it)
        }
    }

    /**
     * Collapsed means totalScrollRange + verticalOffset == 0, e.g. range 300 and offset -300.
     * Collapsed shows the plain back arrow and the title; any other offset shows the round icon
     * and no title. Offsets -100 then -150 restyle only once, because expandSent is already true.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (appBarLayout.totalScrollRange + verticalOffset == 0 && expandSent) {
            expandSent = false
            binding.toolbar.let {
                it.setNavigationIcon(R.drawable.ic_arrow_back)
                it.title = title
            }
            AppBarScrollStyle.onCollapsed(this)
        } else if (appBarLayout.totalScrollRange + verticalOffset != 0 && !expandSent) {
            expandSent = true
            binding.toolbar.let {
                it.setNavigationIcon(R.drawable.ic_fc_round_back_icon)
                it.title = ""
            }
            AppBarScrollStyle.onExpanded(this)
        }
    }

    /**
     * A channel found by CHANNEL_KEY takes precedence over the serialized one; if neither gives a
     * channel, the "channel_selected" extra is read again without the "channels_name" check, and
     * null is returned when that is also absent.
     */
    private fun setupBinding(): Channel? {
        binding = ActivityChannelsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        var channel: Channel? = if (intent.hasExtra("channels_name")) {
            intent.getSerializableExtra("channel_selected") as Channel
        } else {
            null
        }
        if (intent.hasExtra(CHANNEL_KEY)) {
            channel = viewModel.findChannel(intent.getStringExtra(CHANNEL_KEY))
        }

        intent.getParcelableExtra<RestaurantsForFilterQueryParameters>("channel_query")

        return channel ?: intent.getSerializableExtra("channel_selected") as Channel?
    }

    /**
     * loadChannelItems appends each page and makes the app bar collapsible only once items have
     * been added.
     */
    override fun initViewModel() {
        registerViewModel(viewModel)
        viewModel.apply {
            loadChannelItems = { listData, paging ->
                channelRenderer.add(listData, paging)
                setAppBarScrollable(true)
            }
            showPickUpPointDialog = { shopToAdd, vertical ->
                preOrderDialogManager.showPickUpPointDialog(
                    supportFragmentManager,
                    shopToAdd,
                    vertical,
                    this@ChannelsActivity,
                )
            }
            showPreOrderAdviceDialog = { shopToAdd, vertical ->
                preOrderDialogManager.showPreOrderDialogIfNeeded(
                    supportFragmentManager, shopToAdd, vertical, this@ChannelsActivity,
                )
            }
            // Builds a shop detail deep link carrying the shop id, the pickup flag and the current
            // channel id, then routes to it.
            showItemDetail = { shop, pickup ->
                val url = DeepLinkBuilder().apply {
                    setService(SHOP_DETAIL_HOST)
                    setId(shop.id.toString())
                    addParam("pickup", pickup.toString())
                    addParam(CHANNEL_ID, prepareChannelData().channelId)
                }.build(false)
                router.start(this@ChannelsActivity, url, false)
            }
            showCampaignDetailButton = this@ChannelsActivity::showCampaignDetailButton
            // Each State maps to exactly one of the three view modes.
            getEvent().observe(this@ChannelsActivity) {
                when (it) {
                    is State.Loading -> showLoading()
                    is State.Success -> showContent()
                    is State.Error -> showEmptyState(it.error)
                }
            }
        }
    }

    /**
     * Called by the pre-order dialog with the chosen shop, which the view model then opens.
     */
    override fun onShopSelected(shop: Shop) {
        viewModel.openShopDetail(shop)
    }

    /**
     * Without SCROLL_FLAG_SCROLL the other flags have no effect, so passing false keeps the header
     * fixed.
     */
    fun setAppBarScrollable(shouldScroll: Boolean) {
        (binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
            if (shouldScroll) SCROLL_FLAG_SCROLL or SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or SCROLL_FLAG_SNAP
            else SCROLL_FLAG_SNAP
    }

    /**
     * Leaves viewEmptyResult as it is.
     */
    private fun showContent() {
        binding.appBarLayout.visibility = View.VISIBLE
        binding.rvItems.visibility = View.VISIBLE
        binding.loadingView.apply {
            visibility = View.GONE
        }
    }

    /**
     * INVISIBLE keeps the hidden views' layout space, so nothing shifts when they reappear.
     */
    private fun showLoading() {
        binding.appBarLayout.visibility = View.INVISIBLE
        binding.rvItems.visibility = View.INVISIBLE
        binding.viewEmptyResult.visibility = View.INVISIBLE
        binding.loadingView.show()
    }

    /**
     * The empty type is set before the view is shown; the app bar and list stay as showLoading
     * left them.
     */
    private fun showEmptyState(errorEnum: CustomEmptyView.CustomEmptyEnum) {
        binding.viewEmptyResult.setEmptyType(errorEnum)
        binding.viewEmptyResult.apply {
            visibility = View.VISIBLE
        }
        binding.loadingView.apply {
            visibility = View.GONE
        }
    }

    /**
     * With more than one fragment it pops the back stack; otherwise it finishes with a slide-out
     * animation, first opening the launcher when this activity is the task root so the task is not
     * left empty.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.fragments.size > 1) {
            supportFragmentManager.popBackStack()
        } else {
            val launcherIntent = if (isTaskRoot) {
                LauncherActivity.createIntent(this, OpenOrigin.LAUNCHER)
            } else {
                null
            }
            launcherIntent?.let { startActivity(it) }
            finish()

            @Suppress("Deprecation")
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right)
        }
    }

    /**
     * When shown, the description's end constraint is cleared in the header's ConstraintSet and
     * the button opens the campaign details for id and details; hiding only fades the button out
     * and leaves the constraints as they were.
     */
    private fun showCampaignDetailButton(isVisibleCampaignDetail: Boolean, id: Long?, details: Details?) {
        if (isVisibleCampaignDetail) {
            binding.campaignDetailCta.fadeIn()
            ConstraintSet().apply {
                clone(binding.headerLayout)
                clear(binding.tvDescription.id, ConstraintSet.END)
                applyTo(binding.headerLayout)
            }
            binding.campaignDetailCta.setOnClickListener(CampaignDetailClickListener(id, details, this))
        } else {
            binding.campaignDetailCta.fadeOut()
        }
    }

    /**
     * The view model and session are cleaned before super.onDestroy runs.
     */
    override fun onDestroy() {
        viewModel.resetRequestOrigin()
        session.cleanDeepLinkData()
        super.onDestroy()
    }

    /**
     * Runs on every resume, including the first after onCreate.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onDetailReturned()
    }

    /**
     * Sends scroll tracking each time the screen leaves view.
     */
    override fun onStop() {
        super.onStop()
        viewModel.trackChannelScroll()
    }

    /**
     * Groups the channel with the banner name and id used to open this screen.
     */
    data class NavArgs(val channel: Channel, val bannerName: String, val bannerId: String)

    companion object {

        const val MINIMUM_SIZE_TO_POP = 1

        /**
         * Intent extra holding a key that setupBinding resolves to a Channel through
         * viewModel.findChannel.
         */
        const val CHANNEL_KEY = "channelKey"

        private const val SHOP_DETAIL_HOST = "shop_detail"
        private const val CHANNEL_ID = "channel_id"
        private const val BANNER_ID = "banner_id"
        private const val BANNER_NAME = "banner_name"
    }
}
