/*
 * Draws the ENABLED model in the unselected style at a fixed 120 dp width.
 * ComposableSingletonsFenixPriceModifyngOptionalKt.lambda_1 wraps it.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.styles.PriceModifyingOptionalsStyle
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

@Suppress("RedundantLambdaModifier")
internal object ComposableSingletonsFenixPriceModifyngOptionalKtLambda1 : Function3<ThemeScope, Composer, Int, Unit> {
    override fun invoke(themeScope: ThemeScope, composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if (changed and 0b10001 != 0b10000 || composer.skipping.not()) {
            // Only width is fixed, so the height is left to FenixPriceModifyingOptional. Lambda4
            // to Lambda7 fix 80 dp as well.
            FenixPriceModifyingOptional(
                model = ENABLED,
                style = PriceModifyingOptionalsStyle.unselected(),
                modifier = Modifier.width(120.dp)
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
