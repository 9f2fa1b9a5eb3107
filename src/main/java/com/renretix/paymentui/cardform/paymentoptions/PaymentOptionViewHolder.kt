/*
 * Builds one payment option row by loading a brand image from a fixed remote path ending in the
 * pair's first element, then dimming that image when the pair's second element is true.
 */
package com.renretix.paymentui.cardform.paymentoptions

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renretix.baseui.imageloader.deprecated.ImageLoader
import com.renretix.baseui.imageloader.deprecated.ImageLoaderUtils
import com.renretix.paymentui.databinding.PaymentOptionItemUiBinding

class PaymentOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {

        /**
         * OPAQUE is the lower alpha given to faded options, while SOLID leaves the image fully
         * visible.
         */
        private const val OPAQUE = 0.3f
        private const val SOLID = 1f
    }

    fun bind(option: Pair<String, Boolean>, imageLoader: ImageLoader) {
        // The binding is nullable and every later use is a safe call, so a null result skips both
        // the image load and the alpha change.
        val binding = DataBindingUtil.bind<PaymentOptionItemUiBinding>(itemView)
        ImageLoaderUtils.loadCardImage(
            imageLoader,
            binding?.paymentOptionImage,
            "https://images.cdn.example/image/brand/payment-methods/online-payments/checkout/${option.first}",
        )

        binding?.paymentOptionImage?.alpha = if (option.second) OPAQUE else SOLID
    }
}
