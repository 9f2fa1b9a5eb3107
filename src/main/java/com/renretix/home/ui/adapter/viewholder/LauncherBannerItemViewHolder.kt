/*
 * A banner holder whose resize sets the image to matrix scaling with outline clipping. When the
 * banner is the only one, resize also stretches the image and its container to full width with
 * wrapped height. Its factory hands creation to the base class factory.
 */
package com.renretix.home.ui.adapter.viewholder

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.RelativeLayout
import com.renretix.home.databinding.ItemBannerLauncherBinding
import com.renretix.home.module.baseui.viewholder.BaseLauncherBannerItemViewHolder

class LauncherBannerItemViewHolder(private val viewDataBinding: ItemBannerLauncherBinding) :
    BaseLauncherBannerItemViewHolder(viewDataBinding) {

    private fun expandImage() {
        val params = RelativeLayout.LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        )
        viewDataBinding.imageLauncherBanner.layoutParams = params
        viewDataBinding.relativeImage.layoutParams = params
    }

    /**
     * Reads and changes the holder's own viewDataBinding; the binding argument is not used.
     */
    override fun resize(binding: ItemBannerLauncherBinding, single: Boolean) {
        viewDataBinding.imageLauncherBanner.scaleType = ImageView.ScaleType.MATRIX
        viewDataBinding.imageLauncherBanner.clipToOutline = true

        // When single is false, the layout params of the image and its wrapper stay as they were.
        if (single) {
            expandImage()
        }
    }

    companion object {
        /**
         * Returns the base type, produced by the base class's own from.
         */
        fun from(parent: ViewGroup): BaseLauncherBannerItemViewHolder = BaseLauncherBannerItemViewHolder.from(parent)
    }
}
