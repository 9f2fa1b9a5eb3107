/*
 * Renders a horizontally paging carousel of branded banners as one list item, and reports each
 * banner to tracking the first time it is fully visible. setData should run before bind: bind
 * passes the stored click callback to the inner banner renderer, and the scroll listener reads the
 * stored shopId and origin. Without setData, the callback is null and shopId and origin keep their
 * defaults of 0 and empty. The banners are shown through a nested RendererAdapter from Koin, and
 * that one instance serves every bind of this renderer.
 */
package com.renretix.ncr_banners.view.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.extensions.empty
import com.renretix.ncr_banners.R
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.ncr_banners.businesslogic.tracking.BrandedBannerTracking
import com.renretix.ncr_banners.view.uimodels.BrandedBannerCarruselUIModel

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

internal class BrandedBannerCarruselRenderer(
    internal val brandedBannerTracking: BrandedBannerTracking,
    private val brandedBannerRenderer: BrandedBannerRenderer
) : ViewRenderer<BrandedBannerCarruselUIModel, View>(BrandedBannerCarruselUIModel::class),
    PeyaKoinComponent {
    private var onClickBrandedBanner: ((BrandedBanner, Int) -> Unit)? = null
    internal var shopId: Long = 0
    internal var origin: String = String.empty()
    /**
     * The adapter is created on first access without synchronization, so it must only be touched
     * from one thread.
     */
    internal val rendererAdapter: RendererAdapter by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<RendererAdapter>()
    }

    override fun create(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_branded_banner_carrusel, parent, false)
        // The snap helper makes a fling stop on exactly one banner. It is attached once per
        // inflated view, not on every bind.
        PagerSnapHelper().attachToRecyclerView(view.findViewById(R.id.recyclerViewItems))
        return view
    }

    fun setData(shopId: Long = 0, origin: String, onClickBrandedBanner: (BrandedBanner, Int) -> Unit) {
        this.shopId = shopId
        this.origin = origin
        this.onClickBrandedBanner = onClickBrandedBanner
    }

    override fun bind(view: View, model: BrandedBannerCarruselUIModel, position: Int) {
        brandedBannerRenderer.setOnClickBrandedBanner(onClickBrandedBanner)
        rendererAdapter.addRenderer(brandedBannerRenderer)
        // The adapter is shared across binds, so the previous carousel's items are cleared before
        // this model's banners are added.
        rendererAdapter.clear()
        rendererAdapter.addItems(model.banners, false, false, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewItems)
        // A new layout manager is set on each bind, and the scroll listener below captures this
        // instance.
        val layoutManager = LinearLayoutManager(
            recyclerView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        recyclerView.layoutManager = layoutManager

        recyclerView.adapter = rendererAdapter
        // Each bind replaces the scroll listener added by the previous bind; bannerTracked keeps
        // the same banner from being sent twice.
        (recyclerView.getTag(R.id.recyclerViewItems) as? RecyclerView.OnScrollListener)?.let {
            recyclerView.removeOnScrollListener(it)
        }
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // For example, if banners 2 and 3 are each only partly on screen, no item is
                // completely visible. The call then returns RecyclerView.NO_POSITION (-1),
                // getOrNull gives null, and nothing is tracked.
                val firstCompletelyVisibleItemPosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                val brandedBanner = rendererAdapter.items.getOrNull(firstCompletelyVisibleItemPosition) as BrandedBanner?
                if (brandedBanner?.bannerTracked == false) {
                    // The banner's own shopId wins, and the shopId from setData is used only when
                    // the banner's is null.
                    brandedBannerTracking.sendBannerLoaded(
                        shopId = brandedBanner.shopId ?: shopId,
                        position = firstCompletelyVisibleItemPosition,
                        origin = origin,
                        brandedBanner = brandedBanner
                    )
                    // The flag is stored on the banner object, so the same instance is not
                    // reported again after a rebind.
                    brandedBanner.bannerTracked = true
                }
            }
        }
        recyclerView.addOnScrollListener(scrollListener)
        // The RecyclerView's own id is the tag key, which lets the next bind of this recycled view
        // find and remove this listener.
        recyclerView.setTag(R.id.recyclerViewItems, scrollListener)
        view.findViewById<ScrollingPagerIndicator>(R.id.recyclerViewIndicator).apply {
            attachToRecyclerView(view.findViewById(R.id.recyclerViewItems))
            // The indicator shows only for origin "shop_list" with two or more banners; a single
            // banner on shop_list hides it.
            setVisible(origin == "shop_list" && model.banners.size > 1)
        }
    }
}
