/*
 * Supplies vertical promotion banner rows to a RecyclerView: createView builds an empty
 * CustomVerticalBannerView, and bindView passes it the BannerPromo, the image loader and a click
 * callback.
 */
package com.renretix.main.listadapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renretix.main.activities.customviews.promotions.CustomVerticalBannerView
import com.renretix.models.models.banner.BannerPromo
import imageloading.ImageLoader
import renderers.BaseRenderer

class BannerVerticalRenderer : BaseRenderer<BannerPromo, CustomVerticalBannerView>(BannerPromo::class) {

    private var onClick : (BannerPromo) -> Unit = {}

    /**
     * Must be assigned before the first bindView, or reading it there throws.
     */
    lateinit var imageLoader: ImageLoader

    override fun createView(parent: RecyclerView): View {
        return CustomVerticalBannerView(parent.context)
    }

    override fun bindView(view: CustomVerticalBannerView, model: BannerPromo) {
        view.bind(model, imageLoader) { promo -> onClick(promo) }
    }
}
