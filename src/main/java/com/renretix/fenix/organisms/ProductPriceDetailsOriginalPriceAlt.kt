/*
 * Shows the original price in old-price typography and color, and when an accessibility
 * description exists, passes it into the text's semantics modifier.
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

private class ProductPriceDetailsOriginalPriceAlt(
    private val stateStyle: ProductItemCartStyle,
    private val originalPriceAccessibilityDescription: String?,
    private val originalPrice: String,
    private val oldPriceColor: Color,
) {
    @Composable
    operator fun invoke() {
        val textStyle = stateStyle.oldPriceTypography
        var modifier: Modifier = Modifier
        val priceAccessibilityDescription = originalPriceAccessibilityDescription

        // Only a non-null description changes the modifier; otherwise FenixText gets a plain
        // Modifier tagged FenixProductItemCartOriginalPrice.
        priceAccessibilityDescription?.let {
            val description = it
            // The remembered lambda is rebuilt only when the description differs from the previous
            // composition, not on every recomposition.
            val semanticsProperties: (s_2) -> Unit = remember(description) {
                { semantics: s_2 -> b_2.m(description, semantics) }
            }
            modifier = o_2.c(modifier, false, semanticsProperties)
        }
        FenixText(
            modifier.debugTestTag("FenixProductItemCartOriginalPrice"),
            originalPrice,
            textStyle,
            oldPriceColor,
        )
    }
}
