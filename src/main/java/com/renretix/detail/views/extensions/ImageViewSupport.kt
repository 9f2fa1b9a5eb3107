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
