/*
 * Renders one branded banner image and forwards clicks to a callback that the carousel renderer
 * sets before binding. After a click, the view is disabled and is re-enabled through launchTask
 * with delayEnableButton, so repeated taps in that window are ignored.
 */
package com.renretix.ncr_banners.view.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.renretix.baseui.components.adapters.renderer.ViewRenderer
import com.renretix.baseui.extensions.load
import com.renretix.commons.util.functions.launchTask
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.ncr_banners.R
import com.renretix.ncr_banners.businesslogic.entities.BrandedBanner
import com.renretix.ncr_banners.businesslogic.tracking.BrandedBannerTracking
import com.renretix.servicecore.internal.providers.ImageUrlProvider

internal class BrandedBannerRenderer(
    private val brandedBannerTracking: BrandedBannerTracking,
    private val imageUrlProvider: ImageUrlProvider
) : ViewRenderer<BrandedBanner, View>(BrandedBanner::class),
    PeyaKoinComponent {

    private var onClickBrandedBanner: ((BrandedBanner, Int) -> Unit)? = null
    private val delayEnableButton = 2000L

    /**
     * The callback may be null, in which case a click still disables the view briefly but notifies
     * no one.
     */
    fun setOnClickBrandedBanner(onClickBrandedBanner: ((BrandedBanner, Int) -> Unit)?) {
        this.onClickBrandedBanner = onClickBrandedBanner
    }

    override fun create(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.card_branded_banner, parent, false)
    }

    override fun bind(view: View, model: BrandedBanner, position: Int) {
        // A banner without an image has its ImageView cleared, so a recycled view does not
        // show an earlier banner's picture.
        val imageView = view.findViewById<ImageView>(R.id.imageViewBannerImage)
        model.image?.let { imageView.load(imageUrlProvider.getDHGeneric(it)) } ?: imageView.setImageDrawable(null)
        view.setOnClickListener {
            // The view is disabled before the callback runs, so a second tap cannot fire while the
            // first is being handled.
            view.isEnabled = false
            onClickBrandedBanner?.invoke(model, position)
            launchTask(delayEnableButton) {
                view.isEnabled = true
            }
        }
    }
}
