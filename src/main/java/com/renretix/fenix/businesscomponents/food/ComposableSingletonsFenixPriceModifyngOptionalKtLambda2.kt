/*
 * Draws ENABLED with its description replaced through copy by a longer text, unselected and at 120
 * dp width. It differs from Lambda1 only in that description.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.styles.PriceModifyingOptionalsStyle
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

@Suppress("RedundantLambdaModifier")
internal object ComposableSingletonsFenixPriceModifyngOptionalKtLambda2 : Function3<ThemeScope, Composer, Int, Unit> {
    override fun invoke(themeScope: ThemeScope, composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if (changed and 0b10001 != 0b10000 || composer.skipping.not()) {
            // The copy is built anew on every run of this branch, while Lambda1 passes ENABLED
            // unchanged. Both use the same 120 dp width, so the longer description gets no more
            // room.
            FenixPriceModifyingOptional(
                model = ENABLED.copy(description = "Mediana (12 porciones y cubiertos)"),
                style = PriceModifyingOptionalsStyle.unselected(),
                modifier = Modifier.width(120.dp)
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
