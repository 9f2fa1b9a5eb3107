/*
 * Renders a server-described thumbnail image that Coil loads from a URL. render turns the shape
 * string into a ThumbnailStyle and the size string into a ThumbnailImageSizes entry, then builds
 * an image request and switches on the painter's state. While the image loads, LoadingSkeleton
 * shows a rounded placeholder box at the size's shapeSize. On success, SuccessFenixThumbnail turns
 * the loaded drawable into a bitmap and draws it with FenixThumbnailImage. The error and empty
 * states draw nothing.
 */
package com.renretix.fenix_bdui.v2.components.thumbnailimage

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.fenix.atoms.FenixThumbnailImage
import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import androidx.core.graphics.drawable.toBitmap
import coil.size.Precision
import com.renretix.fenix_foundation.foundations.styles.ThumbnailStyle
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip

public class FenixThumbnailImageView : ComponentRenderer<FenixThumbnailImageContent> {

    @Composable
    fun LoadingSkeleton(size: Dp) {
        Skeleton(isDarkMode = true) {
            Box(
                modifier =
                    Modifier
                        .size(size = size)
                        .clip(
                            RoundedCornerShape(
                                FenixSizingTheme
                                    .borderRadius05,
                            ),
                        ),
            )
        }
    }

    @Composable
    fun SuccessFenixThumbnail(imageState: AsyncImagePainter.State.Success?, fenixThumbnailImageContent : FenixThumbnailImageContent, finalStyle : ThumbnailStyle, size : ThumbnailImageSizes) {
        // This is null when there is no success state or its result carries no drawable. Otherwise
        // the drawable is rasterised to an Android Bitmap and wrapped as a Compose ImageBitmap.
        val bitmap = imageState?.result?.drawable?.let { drawable ->
            drawable.toBitmap().asImageBitmap()
        }

        // Without a bitmap this composable emits nothing.
        if (bitmap != null) {
            FenixThumbnailImage(modifier = CoordinatesMapper.map(Modifier, fenixThumbnailImageContent.coordinates),
                style = finalStyle,
                size = size,
                imagePainter = BitmapPainter(bitmap),
                enabled = fenixThumbnailImageContent.isEnabled)
        }
    }

    @Composable
    override fun render(modifier: Modifier, content : FenixThumbnailImageContent, children: List<ComposableChild>?, interactions: Interactions?) {


        //Shape is not nullable, always has to have a valid value
        val style: ThumbnailStyle = when (content.shape) {
            "square" -> ThumbnailStyle.square
            "circle" -> ThumbnailStyle.circle
            else -> throw IllegalArgumentException("Unsupported fenixThumbnailImage Shape")
        }

        // Falls back to medium when the content's size matches no known size
        val size = remember {
            derivedStateOf {
                // The comparison is by exact enum name, so null or a differently cased name also
                // yields medium.
                ThumbnailImageSizes.entries.firstOrNull { it.name == content.size } ?: ThumbnailImageSizes.medium
            }
        }

        // Coil loads content.imageSource.url, and Precision.AUTOMATIC leaves it to Coil whether
        // the decoded image has to match the requested size exactly.
        val painter = rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current).data(content.imageSource.url).precision(Precision.AUTOMATIC).build())
        // This is null unless the painter has already succeeded. It is handed to
        // SuccessFenixThumbnail, which accepts a nullable state.
        val success = painter.state as? AsyncImagePainter.State.Success
        
        when(painter.state){

            is AsyncImagePainter.State.Loading -> {
                // The placeholder uses the resolved size's shapeSize so that it takes the same
                // dimensions as the final thumbnail.
                LoadingSkeleton(size = size.value.shapeSize)
            }

            is AsyncImagePainter.State.Error -> {
                //do nothing
            }

            is AsyncImagePainter.State.Empty -> {
                //do nothing
            }

            is AsyncImagePainter.State.Success -> {
                SuccessFenixThumbnail(success,content,style,size.value)
            }
        }
    }
}
