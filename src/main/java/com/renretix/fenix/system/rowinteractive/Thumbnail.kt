/*
 * Renders the thumbnail options that FenixRowInteractiveLLeftElement can show, through the Content
 * overrides of four nested kinds. Each kind passes its stored data to a Fenix thumbnail
 * composable. Size is always small and isEnabled is always true. Icon and Label use the neutral
 * variant, and Image uses a square shape. Stacked turns its DTOs into image models and hands them
 * to ThumbnailStack. Because the interface is sealed, a when over a Thumbnail can cover all four
 * kinds without an else branch.
 */
package com.renretix.fenix.system.rowinteractive

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.renretix.fenix.foundations.composition.FoundationDto
import com.renretix.fenix.system.FenixThumbnailIcon
import com.renretix.fenix.system.FenixThumbnailIconSize
import com.renretix.fenix.system.FenixThumbnailIconVariant
import com.renretix.fenix.system.FenixThumbnailImage
import com.renretix.fenix.system.FenixThumbnailImageShape
import com.renretix.fenix.system.FenixThumbnailImageSize
import com.renretix.fenix.system.FenixThumbnailLabel
import com.renretix.fenix.system.FenixThumbnailLabelSize
import com.renretix.fenix.system.FenixThumbnailLabelVariant
import com.renretix.fenix.system.ThumbnailStack
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.theme.IconTheme

sealed interface Thumbnail: FenixRowInteractiveLLeftElement {

    class Icon(val icon: IconTheme.Icon) :
        FoundationDto(),
        Thumbnail {

        @Composable
        override fun Content(modifier: Modifier) {
            // The test tag is added on top of whatever the caller's modifier already carries, so
            // outer modifiers still apply.
            FenixThumbnailIcon(
                modifier = modifier.debugTestTag("startItemThumbnailIcon"),
                variant = FenixThumbnailIconVariant.neutral,
                size = FenixThumbnailIconSize.small,
                icon = this.icon,
                isEnabled = true
            )
        }
    }

    class Image(
        val painter: Painter
    ) : FoundationDto(),
        Thumbnail {

        @Composable
        override fun Content(modifier: Modifier) {
            // No test tag is added here, unlike the other three kinds, so the caller's modifier
            // reaches FenixThumbnailImage unchanged.
            FenixThumbnailImage(
                modifier = modifier,
                shape = FenixThumbnailImageShape.square,
                size = FenixThumbnailImageSize.small,
                painter = this.painter,
                isEnabled = true
            )
        }
    }

    /**
     * contentDescription defaults to null and is forwarded as is to FenixThumbnailLabel.
     */
    class Label(
        val text: String,
        val contentDescription: String? = null
    ) : FoundationDto(),
        Thumbnail {

        @Composable
        override fun Content(modifier: Modifier) {
            FenixThumbnailLabel(
                modifier = modifier.debugTestTag("rowInformativeLThumbnailLabel"),
                variant = FenixThumbnailLabelVariant.neutral,
                size = FenixThumbnailLabelSize.small,
                isEnabled = true,
                text = this.text,
                contentDescription = this.contentDescription
            )
        }
    }

    /**
     * An overlapping stack of images. A null or empty list draws nothing at all.
     */
    class Stacked(val thumbnailStackedDTOs: List<ThumbnailImageDTO>?) :
        FoundationDto(),
        Thumbnail {

        @Composable
        override fun Content(modifier: Modifier) {
            val thumbnails = this.thumbnailStackedDTOs
            if (!thumbnails.isNullOrEmpty()) {
                // The whole stack takes its height from the first DTO's size. An empty list draws
                // nothing, because first() requires at least one element.
                val thumbnailImagesHeight = thumbnails.first().size.toStackHeight()
                // The fully qualified name is needed because inside this interface a bare
                // Thumbnail.Image would resolve to the nested Image class above. Each DTO keeps
                // its own shape and size. So if the first DTO is smaller than the second, the
                // stack height still follows the first.
                val stackedThumbnails = thumbnails.map { dto ->
                    com.renretix.fenix.system.Thumbnail.Image(
                        painter = dto.painter,
                        shape = dto.shape,
                        size = dto.size
                    )
                }
                ThumbnailStack(
                    modifier = modifier.debugTestTag("startItemStacked"),
                    thumbnails = stackedThumbnails,
                    height = thumbnailImagesHeight
                )
            }
        }
    }
}
