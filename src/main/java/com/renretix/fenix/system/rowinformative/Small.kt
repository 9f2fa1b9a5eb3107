/*
 * Defines the Small family of FenixRowInformativeLLeftElement values, a sealed set of four
 * FoundationDto classes. Each one's Content forwards its stored data to a single Fenix icon,
 * payment image, async image or thumbnail composable. Every class keeps its inputs as public vals
 * and fixes its own size, so callers choose what to show but not how large it is. The sizes used
 * are a medium icon, an XS payment image, a 14 dp flag and an xxsmall thumbnail.
 */
package com.renretix.fenix.system.rowinformative

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.renretix.fenix.foundations.composition.FoundationDto
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.system.FenixImageContainerPayment
import com.renretix.fenix.system.FenixImageContainerPaymentUiModel
import com.renretix.fenix.system.FenixThumbnailImage
import com.renretix.fenix.system.FenixThumbnailImageShape
import com.renretix.fenix.system.FenixThumbnailImageSize
import com.renretix.fenix.system.ImageContainerPaymentSize
import com.renretix.fenix.system.ImageContainerPaymentVariant
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix_foundation.foundations.theme.IconTheme

public sealed interface Small : FenixRowInformativeLLeftElement {
    /**
     * The color is applied exactly as given; unlike Asset.Icon, there is no switch to an error
     * tint.
     */
    public class Icon(
        public val icon: IconTheme.Icon,
        public val color: Color,
    ) : Small,
        FoundationDto() {
        @Composable
        override fun Content(modifier: Modifier) {
            FenixIcon(
                modifier = modifier,
                icon = icon,
                size = FenixSizingTheme.iconSizeMedium,
                color = color,
            )
        }
    }

    /**
     * image is a String that goes into the payment UI model, and hasStroke stays false unless the
     * caller sets it.
     */
    public class ImageContainerPayment(
        public val image: String,
        public val hasStroke: Boolean = false,
    ) : Small,
        FoundationDto() {
        @Composable
        override fun Content(modifier: Modifier) {
            // The UI model is rebuilt on every recomposition, with the Default variant and XS size
            // fixed.
            val uiModel = FenixImageContainerPaymentUiModel(
                variant = ImageContainerPaymentVariant.Default,
                size = ImageContainerPaymentSize.XS,
                image = image,
                hasStroke = hasStroke,
            )

            FenixImageContainerPayment(
                modifier = modifier.debugTestTag("startItemPayment"),
                model = uiModel,
            )
        }
    }

    public class CountryFlag(public val image: String) :
        Small,
        FoundationDto() {
        @Composable
        override fun Content(modifier: Modifier) {
            // The height is pinned to 14 dp, and wrapContentWidth leaves the width to the image's
            // own measurement; unlike Asset.CountryFlag, no placeholder is passed.
            CustomAsyncImage(
                model = image,
                null,
                modifier = modifier.height(14.dp).wrapContentWidth(),
            )
        }
    }

    /**
     * Draws the same square xxsmall thumbnail as Asset.ThumbnailImage and adds no test tag.
     */
    public class ThumbnailImage(public val painter: Painter) :
        Small,
        FoundationDto() {
        @Composable
        override fun Content(modifier: Modifier) {
            FenixThumbnailImage(
                modifier = modifier,
                shape = FenixThumbnailImageShape.square,
                size = FenixThumbnailImageSize.xxsmall,
                painter = painter,
                true,
            )
        }
    }
}
