/*
 * Defines the Large family of FenixRowInformativeLLeftElement values: four FoundationDto classes
 * that keep their data as public vals and draw themselves in Content. Each one forwards to a Fenix
 * thumbnail composable with a fixed neutral or square look and small size. Because Large is
 * sealed, a when over it can cover Icon, Image, Stacked and Label without an else branch. The
 * caller's modifier is passed straight through, and every variant except Image adds a test tag to
 * it.
 */
package com.renretix.fenix.system.rowinformative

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
import com.renretix.fenix.system.Thumbnail
import com.renretix.fenix.system.ThumbnailStack
import com.renretix.fenix.system.rowinteractive.ThumbnailImageDTO
import com.renretix.fenix.system.rowinteractive.toStackHeight
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.theme.IconTheme

public sealed interface Large : FenixRowInformativeLLeftElement {
    /**
     * Draws the icon with the neutral variant and small size, so only the icon itself varies
     * between instances.
     */
    public class Icon(public val icon: IconTheme.Icon) :
        Large,
        FoundationDto() {
        @Composable
        override fun Content(modifier: Modifier) {
            FenixThumbnailIcon(
                modifier = modifier.debugTestTag("startItemThumbnailIcon"),
                variant = FenixThumbnailIconVariant.neutral,
                size = FenixThumbnailIconSize.small,
                icon = icon,
                true,
            )
        }
    }

    /**
     * Unlike the other Large variants, Image adds no test tag, so tests can find it only through
     * tags the caller puts on the modifier.
     */
    public class Image(public val painter: Painter) :
        Large,
        FoundationDto() {
        @Composable
        override fun Content(modifier: Modifier) {
            FenixThumbnailImage(
                modifier = modifier,
                shape = FenixThumbnailImageShape.square,
                size = FenixThumbnailImageSize.small,
                painter = painter,
                true,
            )
        }
    }

    /**
     * Holds a nullable list of ThumbnailImageDTO, where each entry supplies the painter, shape and
     * size for one stacked thumbnail.
     */
    public class Stacked(public val thumbnailStackedDTOs: List<ThumbnailImageDTO>?) :
        Large,
        FoundationDto() {
        @Composable
        override fun Content(modifier: Modifier) {
            // A null or empty list draws nothing at all rather than an empty stack; first() below
            // needs at least one item.
            val stackedDto = thumbnailStackedDTOs?.takeIf { it.isNotEmpty() } ?: return

            ThumbnailStack(
                modifier = modifier.debugTestTag("startItemStacked"),
                height = stackedDto.first().size.toStackHeight(),
                thumbnails = stackedDto.map { Thumbnail.Image(it.painter, it.shape, it.size) },
            )
        }
    }

    /**
     * contentDescription defaults to null and is forwarded unchanged to FenixThumbnailLabel
     * together with text.
     */
    public class Label(
        public val text: String,
        public val contentDescription: String? = null,
    ) : Large,
        FoundationDto() {
        @Composable
        override fun Content(modifier: Modifier) {
            FenixThumbnailLabel(
                modifier = modifier.debugTestTag("rowInformativeLThumbnailLabel"),
                variant = FenixThumbnailLabelVariant.neutral,
                size = FenixThumbnailLabelSize.small,
                isEnabled = true,
                text = text,
                contentDescription = contentDescription,
            )
        }
    }
}
