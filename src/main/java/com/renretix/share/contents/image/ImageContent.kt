/*
 * Supplies image content for sharing. Parameters read from the content map may configure image
 * processing, and the URI that processing produces is delivered asynchronously inside a bundle as
 * the stream extra.
 */
package com.renretix.share.contents.image

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.renretix.share.SharingContent
import com.renretix.share.contents.SharingContentType
import com.renretix.share.contents.image.imageprocessing.ImageHelper
import com.renretix.share.contents.image.imageprocessing.ImageParams
import com.renretix.share.contents.image.imageprocessing.ImageProcessingConfig

public open class ImageContent(public val content: Map<String, String>, private val imageHelper: ImageHelper) : SharingContent {

    override val type: SharingContentType
        get() = SharingContentType.IMAGE

    final override fun loadBundle(completion: (Bundle) -> Unit) {
        val imageParams = ImageParams(content = content)
        // A processing config is built only when ImageParams yields a non-blank URL; otherwise
        // imageHelper receives null as its config.
        val imageProcessingConfig =  if (imageParams.url.isNullOrBlank()) {
            null
        } else {
            ImageProcessingConfig(
                url = imageParams.url,
                width = imageParams.width,
                height = imageParams.height,
                quality = imageParams.quality,
                format = imageParams.format,
                crop = imageParams.crop
            )
        }

        // A missing urlImage entry becomes an empty string, not null.
        val imageUrl = content[URL_IMAGE]?.toString().orEmpty()

        imageHelper.process(imageUrl, imageProcessingConfig) { imageUri ->
            completion(createBundle(imageUri))
        }
    }

    /**
     * Subclasses may override createBundle to add extras; because loadBundle is final, image
     * processing always runs before this method is called.
     */
    public open fun createBundle(uri: Uri): Bundle = Bundle().also {
        it.putParcelable(Intent.EXTRA_STREAM, uri)
    }

    internal companion object {
        private const val URL_IMAGE = "urlImage"
    }
}
