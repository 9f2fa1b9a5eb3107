/*
 * Helpers that create ImageViews inside a LinearLayout and hand image URLs to an ImageLoader. The
 * first addImageTo fills an ImageViewConfig with fit-center scaling, the given type as tag and 3dp
 * left and right padding. It then delegates to the second, which builds and configures the view
 * and appends it to the layout.
 */
package com.renretix.baseui.imageloader.deprecated

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.renretix.baseui.R
import kotlin.jvm.JvmStatic

@Deprecated(
    message = "bad implementation",
    replaceWith = ReplaceWith(expression = "")
)
object ImageLoaderUtils {
    @Deprecated(message = "bad implementation")
    @JvmStatic
    fun addImageTo(
        linearLayout: LinearLayout,
        context: Context,
        type: String,
        layoutParams: ViewGroup.LayoutParams
    ): ImageView {
        return addImageTo(
            linearLayout = linearLayout,
            context = context,
            layoutParams = layoutParams,
            imageViewConfig = ImageViewConfig(
                tag = type,
                scaleType = ImageView.ScaleType.FIT_CENTER,
                padding = Padding(
                    left = R.dimen.dimen_3dp,
                    right = R.dimen.dimen_3dp
                )
            )
        )
    }

    @JvmStatic
    fun addImageTo(
        linearLayout: LinearLayout,
        context: Context,
        layoutParams: ViewGroup.LayoutParams,
        imageViewConfig: ImageViewConfig
    ): ImageView {
        val imageView = ImageView(context)
        imageView.layoutParams = layoutParams
        // Padding holds dimension resource IDs, not pixels, and each is converted here, so every
        // side, top and bottom included, must name a valid dimension resource.
        imageViewConfig.padding.run {
            imageView.setPadding(
                context.resources.getDimensionPixelSize(left),
                context.resources.getDimensionPixelSize(top),
                context.resources.getDimensionPixelSize(right),
                context.resources.getDimensionPixelSize(bottom)
            )
        }
        imageView.scaleType = imageViewConfig.scaleType
        imageView.tag = imageViewConfig.tag
        // The view is appended after the layout's existing children and returned so that callers
        // can load an image into it.
        linearLayout.addView(imageView)
        return imageView
    }

    @JvmStatic
    fun loadCardImage(
        imageLoader: ImageLoader,
        paymentImageView: ImageView?,
        imageUrl: String
    ) {
        // A null view skips the load without error.
        paymentImageView?.let {
            imageLoader.load(imageUrl)
                .into(it)
        }
    }

    @JvmStatic
    fun loadWebPayImage(
        imageLoader: ImageLoader,
        imageUrl: String,
        paymentImageView: ImageView
    ) {
        imageLoader.load(imageUrl)
            .into(paymentImageView)
    }
}
