package com.renretix.fenix.system.rowinformative

import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import com.renretix.fenix.foundations.composition.FoundationDto
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix.internal.FenixIcon
import com.renretix.fenix.system.FenixImageContainerPayment
import com.renretix.fenix.system.FenixImageContainerPaymentUiModel
import com.renretix.fenix.system.FenixThumbnailImage
import com.renretix.fenix.system.FenixThumbnailImageShape
import com.renretix.fenix.system.FenixThumbnailImageSize
import com.renretix.fenix.system.ImageContainerPaymentSize
import com.renretix.fenix.system.ImageContainerPaymentVariant
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import icons.IconicResource

/**
 * Left-slot elements for the small informative row, sized down from the Large variants.
 */
public sealed interface Small : FenixRowInformativeLLeftElement {
    /**
     * Icon drawn at the theme's medium icon size with a caller-chosen tint and no error handling.
     */
    public class Icon(
        public val icon: IconicResource,
        public val color: Color,
    ) : Small,
        FoundationDto() {
        @Composable
        override fun Content(modifier: Modifier) {
            FenixIcon(
                modifier = modifier,
                resource = icon,
                size = FenixSizingTheme.iconSizeMedium,
                tint = color,
            )
        }
    }

    /**
     * Payment image container fixed to the default variant and extra-small size; the stroke is off
     * unless requested.
     */
    public class ImageContainerPayment(
        public val image: String,
        public val hasStroke: Boolean = false,
    ) : Small,
        FoundationDto() {
        @Composable
        override fun Content(modifier: Modifier) {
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

    /**
     * Flag loaded from the image string with no content description and no placeholder while
     * loading.
     */
    public class CountryFlag(public val image: String) :
        Small,
        FoundationDto() {
        @Composable
        override fun Content(modifier: Modifier) {
            CustomAsyncImage(
                image = image,
                null,
                modifier = t_2.x(t_2.g(modifier, 14), 3),
            )
        }
    }

    /**
     * Square extra-extra-small thumbnail, matching Asset.ThumbnailImage.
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
