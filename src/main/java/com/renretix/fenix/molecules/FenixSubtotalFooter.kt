package com.renretix.fenix.molecules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonSize
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

/**
 * A footer with a subtotal: its [text] over a [subtitle] at the start, the button ([buttonText],
 * [onButtonClicked]; showing a loader while [isLoading]) at the end.
 */
@Composable
fun FenixSubtotalFooter(
    modifier: Modifier = Modifier,
    text: String,
    subtitle: String,
    buttonText: String,
    isLoading: Boolean = false,
    onButtonClicked: () -> Unit,
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = text)
            Text(text = subtitle)
        }
        FenixButton(
            style = ButtonStyle.buttonPrimaryLargeDefault(),
            text = buttonText,
            loading = isLoading,
            onClick = onButtonClicked,
        )
    }
}

/**
 * The cart's footer of a shop screen: the free-delivery progress (0..1) with its note, the cart's subtotal beside the
 * number of products, and the button that opens the cart. Nothing is drawn while [isVisible] is false.
 */
@Composable
fun FenixSubtotalFooter(
    subTotal: String,
    quantityDescription: String,
    buttonLabel: String,
    freeDeliveryFeeDescription: Float,
    freeDeliveryFeeLabel: String?,
    isVisible: Boolean,
    onCartFooterClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (!isVisible) return
    val spacing = fenixSizingTheme.spacingComponentMedium
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(fenixColorTheme.shapeColorSurfacePrimary)
            .padding(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        freeDeliveryFeeLabel?.let { label ->
            LinearProgressIndicator(progress = freeDeliveryFeeDescription.coerceIn(0f, 1f), modifier = Modifier.fillMaxWidth())
            FenixText(text = label, typography = fenixTypographyTheme.textBaseSmall, color = fenixColorTheme.textColorPrimary)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FenixText(text = subTotal, typography = fenixTypographyTheme.textHighlightMedium, color = fenixColorTheme.textColorPrimary)
            FenixText(text = quantityDescription, typography = fenixTypographyTheme.textBaseSmall, color = fenixColorTheme.textColorPrimary)
        }
        FenixButton(
            modifier = Modifier.fillMaxWidth(),
            size = FenixButtonSize.Large,
            text = buttonLabel,
            onClick = onCartFooterClick,
        )
    }
}
