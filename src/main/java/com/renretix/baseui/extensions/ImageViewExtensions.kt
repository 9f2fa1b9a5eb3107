package com.renretix.baseui.extensions

import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.renretix.baseui.imageloader.CustomChipTarget
import com.renretix.baseui.imageloader.CustomTextViewTarget
import com.renretix.baseui.imageloader.TargetPosition
import com.renretix.baseui.imageloader.LoadRequestBuilder
import com.renretix.baseui.imageloader.implementations.ImageLoader
import com.renretix.baseui.models.ImageResource

private const val DEFAULT_VALUE_RESOURCE: Int = -1

/**
 * Load a image in a [ImageView]
 *
 * @param imageLoader the loader that performs the request
 * @param builder the builder for add some customization
 */
fun ImageView.load(
    any: Any?,
    imageLoader: ImageLoader = ImageLoader(this),
    builder: LoadRequestBuilder.() -> Unit = {}
) {
    // The source is set before configure so the builder lambda sees a loader that already knows
    // what to load.
    imageLoader.apply {
        setSource(any)
        configure {
            (this).into(this@load)
            // The caller's customisation runs after the target is set, so it may rely on the
            // target being present.
            builder(this)
        }
        execute()
    }
}

/**
 * Load a image as the icon of a [Chip]
 */
fun Chip.load(
    url: Any?,
    imageLoader: ImageLoader = ImageLoader(this),
    builder: LoadRequestBuilder.() -> Unit = {}
) {
    imageLoader.apply {
        setSource(url)
        configure {
            into(CustomChipTarget(this@load))
            builder(this)
        }
        execute()
    }
}

/**
 * Load a image as the compound drawable of a [TextView] at the given [position]
 */
fun TextView.load(
    image: Any?,
    position: TargetPosition,
    imageLoader: ImageLoader = ImageLoader(this),
    builder: LoadRequestBuilder.() -> Unit = {}
) {
    imageLoader.apply {
        setSource(image)
        configure {
            into(CustomTextViewTarget(this@load, position))
            builder(this)
        }
        execute()
    }
}

/**
 * Load a image with an optional placeholder and error image in a [ImageView]
 *
 * @param placeHolder the placeholder drawable, -1 for none
 * @param error the error drawable, -1 for none
 */
fun ImageView.setImage(
    url: String?,
    placeHolder: Int = DEFAULT_VALUE_RESOURCE,
    error: Int = DEFAULT_VALUE_RESOURCE
) {
    load(url) {
        // -1 is the sentinel for no drawable; any other value, including 0, is passed on as a
        // resource id.
        if (placeHolder != DEFAULT_VALUE_RESOURCE) {
            placeholder(placeHolder)
        }
        if (error != DEFAULT_VALUE_RESOURCE) {
            error(error)
        }
    }
}

/**
 * Shows the image of an [ImageResource] (the data-bound image of a product card): its url, with its
 * placeholder while it loads and its error image if it fails; a missing resource leaves the view as is.
 */
fun ImageView.setImageResource(imageResource: ImageResource?) {
    imageResource?.let { setImage(it.url, it.placeholder, it.error) }
}

/**
 * Shows a drawable of the app's resources.
 */
fun ImageView.setImage(@androidx.annotation.DrawableRes resource: Int) {
    setImageResource(resource)
}
