/*
 * Draws the WITH_DISCOUNT model in the selected style in an 80 dp by 120 dp box. Of the seven
 * samples, only this one uses PriceModifyingOptionalsStyle.selected().
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.styles.PriceModifyingOptionalsStyle
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

@Suppress("RedundantLambdaModifier")
internal object ComposableSingletonsFenixPriceModifyngOptionalKtLambda4 : Function3<ThemeScope, Composer, Int, Unit> {
    override fun invoke(themeScope: ThemeScope, composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if (changed and 0b10001 != 0b10000 || composer.skipping.not()) {
            // Height is set before width in the modifier chain. Both are fixed sizes, so Lambda5
            // uses the same box and differs only in style.
            FenixPriceModifyingOptional(
                model = WITH_DISCOUNT,
                style = PriceModifyingOptionalsStyle.selected(),
                modifier = Modifier.height(80.dp).width(120.dp)
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
