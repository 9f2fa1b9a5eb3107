/*
 * Draws the same placeholder FenixIncentiveVoucherCard as Lambda1 but at
 * IncentiveVoucherCardSizes.large, so the two samples differ only in size. themeScope is not read.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composer
import com.renretix.fenix_foundation.foundations.componentproperties.IncentiveVoucherCardSizes
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

@Suppress("RedundantLambdaModifier")
internal object ComposableSingletonsFenixIncentiveVoucherCardKtLambda2 : Function3<ThemeScope, Composer, Int, Unit> {
    override fun invoke(themeScope: ThemeScope, composer: Composer, changed: Int) {
        // Skip only when nothing changed and the composer allows skipping
        if (changed and 0b10001 != 0b10000 || composer.skipping.not()) {
            FenixIncentiveVoucherCard(
                subtitle = "Lorem ipsum",
                title = "Lorem",
                description = "lorem ipsum dolor",
                size = IncentiveVoucherCardSizes.large
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
