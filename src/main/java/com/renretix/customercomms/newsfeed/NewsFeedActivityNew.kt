/*
 * Shows a news feed screen whose items come from NewsFeedViewModel through the onNewsFeedBanners
 * callback and are drawn in a RecyclerView by a RendererAdapter holding a category renderer and a
 * banner renderer. Banner clicks send click tracking and resolve the banner's deep link, and terms
 * clicks open a dialog. A scroll listener flags fully visible banners as viewed on the stored item
 * list. A "loaded" tracking event is sent on each banner click, and from onDestroy only if no
 * click sent it. viewModel must be set by initViewModel before onCreate requests items.
 */
package com.renretix.customercomms.newsfeed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.renretix.R
import com.renretix.activities.newfeed.dialog.NewsfeedTermsAndCondDialog
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.components.views.CustomPrimaryToolbar
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.baseui.views.BaseMVVMActivity
import com.renretix.di.ext.getKoin
import com.renretix.extensions.ContextUtils
import com.renretix.extensions.ViewUtils
import com.renretix.models.models.newsfeed.NewsFeedBanner
import com.renretix.routing.businesslogic.DeeplinkRouter
import kotlin.LazyThreadSafetyMode

class NewsFeedActivityNew : BaseMVVMActivity(), CustomPrimaryToolbar.CustomPrimaryToolbarNavigationClick {

    /**
     * Set by trackNewsfeedLoaded; onDestroy checks it, but navigateToDeepLink does not, so each
     * banner click sends the loaded event again.
     */
    private var newsfeedLoadedTracked = false
    private val rendererAdapter: RendererAdapter by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<RendererAdapter>() }
    private val newsFeedCategoryRenderer: NewsFeedCategoryRenderer by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<NewsFeedCategoryRenderer>() }
    private val newsFeedBannerRenderer: NewsFeedBannerRenderer by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<NewsFeedBannerRenderer>() }
    private val deeplinkRouter: DeeplinkRouter by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<DeeplinkRouter>() }
    private lateinit var viewModel: NewsFeedViewModel
    /**
     * Holds the same items as the adapter so the scroll listener can index it by adapter position;
     * it is replaced, not mutated, on each successful load.
     */
    private var newsFeedItemsList: List<Any> = ArrayList()

    /**
     * Steps run in order: click tracking, then routing, then the loaded event, which then carries
     * the list as it is at that moment.
     */
    private fun navigateToDeepLink(newsFeedBanner: NewsFeedBanner) {
        viewModel.newsFeedTrackingHandler.sendNewsFeedBannerClicked(newsFeedBanner)
        deeplinkRouter.resolveDeeplink(this, newsFeedBanner.deepLink, false)
        trackNewsfeedLoaded()
    }

    /**
     * On failure the old items stay in the adapter and list, and the empty layout is only shown on
     * top. On success the adapter is cleared first, so a refresh replaces items instead of
     * appending them.
     */
    private fun onNewsFeedBanners(newsFeedItems: List<Any>, success: Boolean) {
        cancelProgressDialog()
        if (!success) {
            val emptyScreen = findViewById<View>(R.id.empty_layout)
            ViewUtils.setVisible(emptyScreen)
        } else {
            findViewById<View>(R.id.empty_layout).visibility = View.GONE
            rendererAdapter.clear()
            newsFeedItemsList = newsFeedItems
            rendererAdapter.addItems(newsFeedItems, false, false, false)
        }
    }

    private fun setUpUi() {
        val toolbar = findViewById<CustomPrimaryToolbar>(R.id.toolbar)
        toolbar.setNavigationClickListener(this)
        val swipeRefreshLayout: SwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setColorSchemeColors(
            resources.getColor(R.color.red),
            resources.getColor(R.color.red),
            resources.getColor(R.color.red),
            resources.getColor(R.color.red)
        )
        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once and no progress dialog is shown, so a pull-to-refresh
            // reload shows no indicator.
            swipeRefreshLayout.isRefreshing = false
            viewModel.getNewsFeedItems()
        }
        // Callbacks are attached before the renderers are registered with the adapter.
        newsFeedBannerRenderer.onBannerClick(::navigateToDeepLink)
        newsFeedBannerRenderer.onTermsAndConditionsClick(::showTermsAndConditions)

        rendererAdapter.addRenderer(newsFeedCategoryRenderer)

        rendererAdapter.addRenderer(newsFeedBannerRenderer)

        val recycler = findViewById<RecyclerView>(R.id.rv_news_feed)
        // Marks the banners that are completely visible as viewed
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast throws if rv_news_feed is given any layout manager other than
                // LinearLayoutManager.
                val lm = findViewById<RecyclerView>(R.id.rv_news_feed).layoutManager as LinearLayoutManager
                val first = lm.findFirstCompletelyVisibleItemPosition()
                val last = lm.findLastCompletelyVisibleItemPosition()
                // Both positions are -1 when no item is fully visible, for example when one item
                // is taller than the list.
                if (first < 0 || last < 0) return
                // With first=2 and last=4, banners at positions 2, 3 and 4 are flagged; this
                // relies on the list and the adapter having the same order.
                for (i in first..last) {
                    if (newsFeedItemsList[i] is NewsFeedBanner) {
                        (newsFeedItemsList[i] as NewsFeedBanner).viewed = true
                    }
                }
            }
        })

        recycler.adapter = rendererAdapter
    }

    private fun showTermsAndConditions(info: String) {
        NewsfeedTermsAndCondDialog.newInstance(info).show(supportFragmentManager, NewsfeedTermsAndCondDialog::class.java.simpleName)
    }

    private fun trackNewsfeedLoaded() {
        // The extra defaults to false when the intent does not carry it.
        viewModel.newsFeedTrackingHandler.sendNewsFeedLoaded(newsFeedItemsList, intent.getBooleanExtra(BUNDLE_FROM_NOTIFICATION, false))
        newsfeedLoadedTracked = true
    }

    override fun initViewModel() {
        viewModel = getViewModel(NewsFeedViewModel::class.java)
        viewModel.onNewsFeedBanners = ::onNewsFeedBanners
        viewModel.init()
    }

    override fun initializeInjector() {
        ContextUtils.getUiComponent(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        BaseInitializedActivity.setUseLightMode(true)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_news_feed_new)
        setUpUi()
        // onNewsFeedBanners dismisses this dialog on both success and failure.
        showProgressDialog()
        viewModel.getNewsFeedItems()
    }

    override fun onDestroy() {
        // Makes sure the loaded event is sent at least once even when no banner was clicked.
        if (!newsfeedLoadedTracked) trackNewsfeedLoaded()
        super.onDestroy()
    }

    override fun onNavigationIconClick() {
        onBackPressed()
    }

    companion object {
        /**
         * getIntent writes and trackNewsfeedLoaded reads this key.
         */
        const val BUNDLE_FROM_NOTIFICATION = "open_from_deeplink"

        @JvmStatic
        fun getIntent(sourceActivity: Activity, isFromDeeplink: Boolean): Intent =
            Intent(sourceActivity, NewsFeedActivityNew::class.java).apply {
                putExtra(BUNDLE_FROM_NOTIFICATION, isFromDeeplink)
            }
    }
}
