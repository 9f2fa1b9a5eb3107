/*
 * Renders BannerPromo models as CustomVerticalBannerView items for the ViewRenderer framework.
 * Each view is bound with an image loader taken from Koin, and banner clicks go to a single
 * callback that can be replaced.
 */
package com.renretix.listadapters

import android.view.ViewGroup
import com.renretix.activities.customviews.promotions.CustomVerticalBannerView
import com.renretix.activities.customviews.promotions.PromotionListener
import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.models.models.banner.BannerPromo
import com.renretix.utils.imageloader.ImageLoader
import javax.inject.Inject

class BannerVerticalRenderer @Inject constructor() : ViewRenderer<BannerPromo, CustomVerticalBannerView>(BannerPromo::class), PeyaKoinComponent {
    /**
     * Resolved from Koin on first read with no synchronization, so first reads should come from a
     * single thread.
     */
    val imageLoader: ImageLoader by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<ImageLoader>(ImageLoader::class, null, null)
    }

    /**
     * Starts as a no-op, so clicks are ignored until onClick sets a callback.
     */
    private var onClick: (BannerPromo) -> Unit = {}

    fun onClick(onClick: (BannerPromo) -> Unit) {
        this.onClick = onClick
    }

    override fun bind(view: CustomVerticalBannerView, model: BannerPromo, position: Int) {
        view.bindView(model, imageLoader, object : PromotionListener {
            override fun onLoadPromotion(banner: BannerPromo) {

            }

            // The field is read at click time, so a callback set after binding still reaches views
            // that are already bound.
            override fun onClickPromotion(banner: BannerPromo) {
                onClick.invoke(banner)
            }
        })
    }

    override fun create(parent: ViewGroup): CustomVerticalBannerView =
        CustomVerticalBannerView(parent.context)

}
