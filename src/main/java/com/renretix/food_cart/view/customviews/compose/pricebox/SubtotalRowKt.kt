/*
 * Draws a row with a label and an amount for the price box. While loading, the amount is replaced
 * by a fixed-size shimmer placeholder. Both texts use the theme's primary text color and one label
 * style, both read from composition locals.
 */
@file:JvmName("SubtotalRowKt")

package com.renretix.food_cart.view.customviews.compose.pricebox

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.food_cart.view.customviews.compose.commons.Shimmer

// Placeholder shown instead of the subtotal while it is loading.
@Composable
fun PriceShimmer() {
    // The size is fixed at 70 by 18 dp and the corners are clipped to a 6 dp radius, so the
    // placeholder does not follow the width of the subtotal text.
    Shimmer(
        Modifier
            .width(70.dp)
            .height(18.dp)
            .clip(RoundedCornerShape(6.dp))
    )
}

@Composable
fun SubTotalRow(
    label: String,
    subtotal: String,
    isLoading: Boolean,
    modifier: Modifier = Modifier
) {
    val textStyle = LocalTypographyTheme.current.fontLabelHighercontrastLarge
    val textColor = LocalColorTheme.current.textColorPrimary
    Row(modifier = modifier) {
        // A weight of 1 gives the label all the leftover width, which pushes the subtotal or the
        // shimmer to the end of the row.
        FenixText(
            modifier = Modifier.weight(1f),
            text = label,
            style = textStyle,
            color = textColor
        )
        if (isLoading) {
            PriceShimmer()
        } else {
            FenixText(
                text = subtotal,
                style = textStyle,
                color = textColor
            )
        }
    }
}
