package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/**
 * Stateless singleton holding an empty two-argument slot; identical in shape to the top bar lambda
 * but registered under its own key.
 */
internal object SummaryScaffoldBottomBarLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Empty slot: the only work is honouring a skip request
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
