/*
 * Defines Asset, the sealed set of FenixRowInteractiveLLeftElement values: five FoundationDto
 * classes, each drawing one Fenix composable from its stored fields in Content. Icon reads an
 * IsError extra from the incoming modifier to pick its tint, so the error state arrives through
 * the modifier and not through a field. RadioButton carries its own selected, enabled and onClick
 * values, while the other classes only show images or icons. Several classes match their
 * counterparts in Small but differ in the error tint and the flag placeholder.
 */
package com.renretix.fenix.system.rowinteractive

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.renretix.fenix.R
import com.renretix.fenix.foundations.composition.FoundationDto
import com.renretix.fenix.foundations.composition.hasExtra
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.system.FenixImageContainerPayment
import com.renretix.fenix.system.FenixImageContainerPaymentUiModel
import com.renretix.fenix.system.FenixRadioButton
import com.renretix.fenix.system.FenixThumbnailImage
import com.renretix.fenix.system.FenixThumbnailImageShape
import com.renretix.fenix.system.FenixThumbnailImageSize
import com.renretix.fenix.system.ImageContainerPaymentSize
import com.renretix.fenix.system.ImageContainerPaymentVariant
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix_foundation.foundations.theme.IconTheme

public sealed interface Asset : FenixRowInteractiveLLeftElement {
    public class Icon(
        public val icon: IconTheme.Icon,
        public val color: Color,
    ) : Asset,
        FoundationDto() {
        @Composable
        override fun Content(modifier: Modifier) {
            // An IsError extra on the modifier switches the tint to the error color
            val iconColor = if (modifier.hasExtra<IsError>()) {
                FenixColorTheme.iconColorFeedbackError
            } else {
                color
            }

            // The size stays at iconSizeMedium in both cases; only the color depends on the error
            // extra.
            FenixIcon(
                modifier = modifier,
                icon = icon,
                size = FenixSizingTheme.iconSizeMedium,
                color = iconColor,
            )
        }
    }

    /**
     * Selection is not stored here: selected is shown as passed and onClick is forwarded
     * unchanged, so the owner has to build a new instance to change the selection.
     */
    public class RadioButton(
        public val selected: Boolean,
        public val enabled: Boolean,
        public val onClick: () -> Unit,
    ) : Asset,
        FoundationDto() {
        @Composable
        override fun Content(modifier: Modifier) {
            FenixRadioButton(
                modifier = modifier.debugTestTag("startItemRadio"),
                isSelected = selected,
                enabled = enabled,
                onClick = onClick,
            )
        }
    }

    /**
     * hasStroke defaults to false, and image is a String handed to the payment UI model.
     */
    public class ImageContainerPayment(
        public val image: String,
        public val hasStroke: Boolean = false,
    ) : Asset,
        FoundationDto() {
        @Composable
        override fun Content(modifier: Modifier) {
            // The UI model is built inline with the Default variant and XS size, the same as
            // Small.ImageContainerPayment.
            FenixImageContainerPayment(
                modifier = modifier.debugTestTag("startItemPayment"),
                model = FenixImageContainerPaymentUiModel(
                    variant = ImageContainerPaymentVariant.Default,
                    size = ImageContainerPaymentSize.XS,
                    image = image,
                    hasStroke = hasStroke,
                ),
            )
        }
    }

    public class CountryFlag(public val image: String) :
        Asset,
        FoundationDto() {
        @Composable
        override fun Content(modifier: Modifier) {
            // The flag is pinned to 14 dp tall with its width taken from the image, and
            // R.drawable.placeholder_flags is passed as the placeholder.
            CustomAsyncImage(
                model = image,
                null,
                modifier = modifier.height(14.dp).wrapContentWidth(),
                placeholder = painterResource(R.drawable.placeholder_flags),
            )
        }
    }

    /**
     * Draws a square xxsmall thumbnail from a Painter and adds no test tag.
     */
    public class ThumbnailImage(public val painter: Painter) :
        Asset,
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
