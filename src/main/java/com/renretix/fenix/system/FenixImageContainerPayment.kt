package com.renretix.fenix.system

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/** Look of the payment image container. */
public enum class ImageContainerPaymentVariant {
    Default,
}

/** Size of the payment image container (width by height, card proportions). */
public enum class ImageContainerPaymentSize(public val width: Dp, public val height: Dp) {
    XS(32.dp, 24.dp),
}

/** What a payment image container shows: the payment method's image, optionally framed. */
public data class FenixImageContainerPaymentUiModel(
    val variant: ImageContainerPaymentVariant,
    val size: ImageContainerPaymentSize,
    val image: String,
    val hasStroke: Boolean = false,
)

/**
 * A payment method's logo (card brand, wallet) loaded from [FenixImageContainerPaymentUiModel.image]
 * inside a rounded card-shaped container, with a thin stroke when hasStroke is set.
 */
@Composable
public fun FenixImageContainerPayment(
    modifier: Modifier = Modifier,
    model: FenixImageContainerPaymentUiModel,
) {
    val shape = RoundedCornerShape(FenixSizingTheme.borderRadius02)
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .size(model.size.width, model.size.height)
            .background(FenixColorTheme.shapeColorSurfacePrimary, shape)
            .let {
                if (model.hasStroke) {
                    it.border(FenixSizingTheme.borderWidth01, FenixColorTheme.shapeColorStrokeActionEnabledDefault, shape)
                } else {
                    it
                }
            }
            .padding(FenixSizingTheme.borderWidth01),
    ) {
        CustomAsyncImage(model = model.image, contentDescription = null)
    }
}
