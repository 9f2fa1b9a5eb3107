/*
 * Renderer that creates a BannerCarouselView for BannerCarouselUiModel items and binds models into
 * it. It registers itself as each created view's page listener, so banner clicks and load events
 * from the carousel come back here. It forwards them to the attached OnBannerListener action and
 * drops them when no action is set.
 */
package com.renretix.detail.views.cell.branded

import android.view.ViewGroup
import com.renretix.baseui.components.adapters.pager.PageItemListener
import com.renretix.baseui.components.rendereradapter.BaseViewRenderer
import com.renretix.detail.entities.ui.BannerCarouselUiModel
import com.renretix.detail.entities.ui.BannerUiModel
import javax.inject.Inject

internal class BannerCarouselRender @Inject constructor() :
    BaseViewRenderer<BannerCarouselUiModel, BannerUiModel, BannerCarouselView, OnBannerListener<BannerUiModel>>(
        BannerCarouselUiModel::class
    ), PageItemListener<BannerUiModel> {

    override fun bind(view: BannerCarouselView, model: BannerCarouselUiModel, position: Int) {
        view.bind(model)
    }

    override fun create(parent: ViewGroup): BannerCarouselView =
        BannerCarouselView(parent.context).also {
            it.setPageListener(this)
        }

    override fun onItemClick(item: BannerUiModel) {
        action?.onItemClick(item)
    }

    override fun onItemLoaded(item: BannerUiModel, position: Int) {
        action?.onItemLoaded(item, position)
    }
}
