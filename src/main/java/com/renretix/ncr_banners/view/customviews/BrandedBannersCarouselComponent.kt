/*
 * Shows branded banners in a horizontal carousel that stops on one banner at a time, using a view
 * model taken from the hosting lifecycle owner. Construction sets up the recycler and then
 * subscribes to two view model streams. Each banner result replaces the adapter contents and shows
 * or hides the container, and each navigation event opens a branded banner screen. Renderer clicks
 * and scroll positions go to the view model. bind passes the initialize model to the view model's
 * init.
 */
package com.renretix.ncr_banners.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.components.mvvm.BaseMVVMComponent
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.extensions.getActivity
import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.flows.ncr.BrandedBannerFlows
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.ncr_banners.businesslogic.viewmodels.BrandedBannersCarouselViewModel
import com.renretix.ncr_banners.databinding.BrandedBannersCarouselComponentLayoutBinding
import com.renretix.ncr_banners.view.renderers.BrandedBannerRenderer
import com.renretix.ncr_banners.view.uimodels.CarouselComponentInitializeUIModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BrandedBannersCarouselComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMVVMComponent<CarouselComponentInitializeUIModel, BrandedBannersCarouselComponentLayoutBinding>(context, attrs, defStyleAttr), PeyaKoinComponent {

    // The view model is scoped to the hosting lifecycle owner, which must also own a ViewModelStore
    private val viewModel: BrandedBannersCarouselViewModel by lazy {
        // This runs on first access, which happens inside init when the observers are registered.
        // A lifecycle owner that is not a ViewModelStoreOwner makes require throw
        // IllegalArgumentException.
        require(lifecycleOwner is ViewModelStoreOwner) { "This LifeCycleOwner is not a ViewModelStoreOwner" }
        (lifecycleOwner as ViewModelStoreOwner).getViewModel<BrandedBannersCarouselViewModel>()
    }

    private val bannerRenderer by inject<BrandedBannerRenderer>()
    private val renderAdapter by inject<RendererAdapter>()
    private val brandedBannerFlows by inject<BrandedBannerFlows>()

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        defaultConfiguration()
        // The renderer is registered on the adapter before the observers start, so any banner list
        // that arrives has a renderer ready.
        setupRecycler()
        observeNavigate()
        observeBannerFetch()
    }

    private fun gotoBrandedBanner(navArgs: BrandedBannerNavArgs) {
        // Passes a fixed "shop_menu" value, together with the shop id, banner id and reorder flag
        // from the navigation arguments.
        brandedBannerFlows.gotoBrandedBanner(this.context.getActivity(), navArgs.shopId, navArgs.bannerId, "shop_menu", navArgs.isReOrder)
    }

    private fun observeBannerFetch() {
        viewModel.bannersResult.observe(lifecycleOwner) { list ->
            renderAdapter.clear()
            renderAdapter.addItems(list, shouldAddToTop = false)
            binding.container.setVisible(list.isNotEmpty())
        }
    }

    private fun observeNavigate() {
        viewModel.navigate.observe(lifecycleOwner) { navArgs ->
            gotoBrandedBanner(navArgs)
        }
    }

    private fun onBrandedBannerClick(brandedBanner: BrandedBanner, position: Int) {
        viewModel.onBrandedBannerClick(brandedBanner, position)
    }

    private fun setupRecycler() {
        // Snapping makes a fling settle on a single banner instead of stopping between items.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerViewItems)
        bannerRenderer.setOnClickBrandedBanner(::onBrandedBannerClick)
        val layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewItems.layoutManager = layoutManager
        binding.recyclerViewItems.adapter = renderAdapter
        renderAdapter.addRenderer(bannerRenderer)
        renderAdapter.clear()
        binding.recyclerViewItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Returns RecyclerView.NO_POSITION (-1) when no item is fully visible. getOrNull
                // then gives null, so nothing is tracked.
                val pos = layoutManager.findFirstCompletelyVisibleItemPosition()

                (renderAdapter.items.getOrNull(pos) as BrandedBanner?)?.let { item ->
                    if (!item.bannerTracked) {
                        viewModel.trackBannerLoaded(pos, item)
                        // The flag is set on the item object itself. Each banner instance is
                        // reported once, however often it scrolls back into full view.
                        item.bannerTracked = true
                    }
                }
            }
        })
    }

    override fun bind(model: CarouselComponentInitializeUIModel) {
        super.bind(model)
        // Results of init come back through the observers registered during construction.
        viewModel.init(model)
    }

    override fun inflateLayout(from: LayoutInflater): BrandedBannersCarouselComponentLayoutBinding {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        return BrandedBannersCarouselComponentLayoutBinding.inflate(from, this, true)
    }
}
