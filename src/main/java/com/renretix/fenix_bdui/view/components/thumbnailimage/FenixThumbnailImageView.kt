/*
 * Renders a server-driven thumbnail image. SetComposeContent reads the component's content and
 * maps its shape to a thumbnail style and its size name to a size. It then loads the image URL
 * through Coil and chooses what to draw from the painter's state: a skeleton while loading, or, on
 * success, the decoded result handed to SuccessFenixThumbnail, which wraps the drawable in a
 * bitmap painter. Empty and error states draw nothing.
 */
package com.renretix.fenix_bdui.view.components.thumbnailimage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import androidx.core.graphics.drawable.toBitmap
import com.renretix.fenix_bdui.view.components.thumbnailimage.model.FenixThumbnailImageContent
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle
import com.renretix.fenix_foundation.foundations.styles.ThumbnailStyle

class FenixThumbnailImageView : BaseComponentView<ComponentDTO>() {
    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val fenixThumbnailImageContent = remember {
            derivedStateOf {
                // The cast throws if the component is absent or its content is any other type, so
                // this view only works with FenixThumbnailImageContent.
                getComponent()?.content as FenixThumbnailImageContent
            }
        }

        val shape = fenixThumbnailImageContent.value.shape
        // Only "square" and "circle" are accepted, and any other value throws during composition.
        val style = when (shape) {
            "square" -> ThumbnailStyle.square
            "circle" -> ThumbnailStyle.circle
            else -> throw IllegalArgumentException("Unsupported fenixThumbnailImage Shape")
        }

        // Falls back to the medium size when the content names no known size
        val sizeState = remember {
            derivedStateOf {
                // Names must match exactly, so "Large" would not match a large entry and would
                // fall back to medium.
                ThumbnailImageSizes.entries.find { it.name == fenixThumbnailImageContent.value.size }
                    ?: ThumbnailImageSizes.medium
            }
        }

        // Size.ORIGINAL makes Coil decode at the source image's full pixel dimensions instead of
        // the measured size of the composable.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(fenixThumbnailImageContent.value.image.url)
            .size(Size.ORIGINAL)
            .build()

        val painter = rememberAsyncImagePainter(request)
        // Is null in every state but Success, and is passed on as is.
        val success = painter.state as? AsyncImagePainter.State.Success

        when (painter.state) {
            is AsyncImagePainter.State.Loading -> {
                // The skeleton always uses a fixed corner radius, so a circle thumbnail shows a
                // rounded square while loading.
                LoadingSkeleton(sizeState.value.shapeSize)
            }

            is AsyncImagePainter.State.Success -> {
                SuccessFenixThumbnail(
                    success,
                    fenixThumbnailImageContent.value,
                    style,
                    sizeState.value
                )
            }

            else -> {} // AsyncImagePainter.State.Empty, AsyncImagePainter.State.Error
        }
    }

    @Composable
    fun LoadingSkeleton(size: Dp) {
        Skeleton(true) {
            Box(
                modifier = Modifier
                    .size(size)
                    .clip(RoundedCornerShape(FenixSizingTheme.borderRadius05))
            )
        }
    }

    @Composable
    fun SuccessFenixThumbnail(
        success: AsyncImagePainter.State.Success?,
        fenixThumbnailImageContent: FenixThumbnailImageContent,
        finalStyle: ThumbnailStyle,
        sizes: ThumbnailImageSizes
    ) {
        // If the result, its drawable or the bitmap is null, nothing is drawn.
        val bitmap = success?.result?.drawable?.toBitmap()
        val imageBitmap = bitmap?.asImageBitmap()
        if (imageBitmap != null) {
            FenixThumbnail(
                modifier = Modifier.testTag(fenixThumbnailImageContent.id ?: getComponent()?.id.toString()),
                style = ThumbnailImageStyle(finalStyle.cornerRadius, finalStyle.borderColor),
                size = sizes,
                painter = BitmapPainter(imageBitmap),
                wrapContent = fenixThumbnailImageContent.hasBorder()
            )
        }
    }
}
