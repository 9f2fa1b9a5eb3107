package com.renretix.detail.views.extensions

import android.widget.ImageView
import com.renretix.baseui.extensions.load

object ImageViewSupport {

    /**
     * Exposed as a static method so Java and data binding callers can reach it without the object
     * instance.
     */
    @JvmStatic
    fun loadImage(image: ImageView, url: String) {
        image.load(url)
    }

}

/** Loads the image at [url] into this view (the search header's section banner). */
fun ImageView.loadImageUrl(url: String?) = load(url)
