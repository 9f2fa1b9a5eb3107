/*
 * Renders the current price as text in the style's price typography and the given color, adding an
 * accessibility description to its semantics only when one is supplied.
 */
package com.renretix.fenix.organisms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.b_2
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.styles.ProductItemCartStyle
import n3.o_2
import n3.s_2

private class ProductPriceDetailsCurrentPrice(
    private val stateStyle: ProductItemCartStyle,
    private val priceAccessibilityDescription: String?,
    private val price: String,
    private val priceColor: Color,
) {
    @Composable
    operator fun invoke() {
        val textStyle = stateStyle.priceTypography
        var modifier: Modifier = Modifier
        val priceAccessibilityDescription = priceAccessibilityDescription

        // When the description is null, the modifier stays the bare Modifier and the text carries
        // only its test tag.
        priceAccessibilityDescription?.let {
            val description = it
            // Keyed on the description, remember keeps the same lambda across recompositions and
            // builds a new one only when the text changes.
            val semanticsProperties: (s_2) -> Unit = remember(description) {
                { semantics: s_2 -> b_2.m(description, semantics) }
            }
            modifier = o_2.c(modifier, false, semanticsProperties)
        }
        FenixText(
            modifier.debugTestTag("FenixProductItemCartPrice"),
            price,
            textStyle,
            priceColor,
        )
    }
}
