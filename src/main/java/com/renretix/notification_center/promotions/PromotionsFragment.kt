package com.renretix.notification_center.promotions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renretix.baseui.components.rendereradapter.RendererAdapter
import com.renretix.baseui.extensions.setVisible
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.models.models.newsfeed.NewsFeedBanner
import com.renretix.notification_center.databinding.FragmentPromotionsBinding
import com.renretix.notification_center.promotions.termsconditions.PromotionsTermsAndCondDialog
import com.renretix.notification_center.widget.CardsViewModel
import com.renretix.routing.businesslogic.DeeplinkRouter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The notification center's promotions tab: the area's news feed banners grouped by category
 * (written from its Koin lambdas in this package and the renderers and view model they name).
 */
class PromotionsFragment : Fragment(), PeyaKoinComponent {

    private val newsFeedViewModel: NewsFeedViewModel by inject()
    private val categoryRenderer: NewsFeedCategoryRenderer by inject()
    private val bannerRenderer: NewsFeedBannerRenderer by inject()
    private val deeplinkRouter: DeeplinkRouter by inject()
    private val rendererAdapter: RendererAdapter by inject()
    private val cardsViewModel: CardsViewModel by sharedViewModel()

    private var binding: FragmentPromotionsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPromotionsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bannerRenderer.onBannerClick { onBannerClick(it) }
        bannerRenderer.onTermsAndConditionsClick {
            PromotionsTermsAndCondDialog.newInstance(it).show(childFragmentManager, TERMS_TAG)
        }
        rendererAdapter.addRenderer(categoryRenderer)
        rendererAdapter.addRenderer(bannerRenderer)
        binding?.rvNewsFeed?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = rendererAdapter
        }
        newsFeedViewModel.onNewsFeedBanners = { models, hasContent -> showNewsFeed(models, hasContent) }
        newsFeedViewModel.init()
        newsFeedViewModel.getNewsFeedItems()
    }

    private fun showNewsFeed(models: List<Any>, hasContent: Boolean) {
        val binding = binding ?: return
        binding.rvNewsFeed.setVisible(hasContent)
        binding.emptyLayout.root.setVisible(!hasContent)
        if (hasContent) {
            rendererAdapter.setItems(ArrayList(models), animateFooter = false, animate = false)
            models.filterIsInstance<NewsFeedBanner>().forEach { cardsViewModel.sendCardViewed(it) }
        }
    }

    private fun onBannerClick(banner: NewsFeedBanner) {
        cardsViewModel.sendCardClicked(banner)
        deeplinkRouter.resolveDeeplink(activity, banner.deepLink, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val TERMS_TAG = "PromotionsTermsAndCondDialog"
    }
}
