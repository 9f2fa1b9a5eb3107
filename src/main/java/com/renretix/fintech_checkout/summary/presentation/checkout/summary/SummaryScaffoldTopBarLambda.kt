package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/**
 * Stateless singleton, so every use shares one instance and the slot content never changes between
 * compositions.
 */
internal object SummaryScaffoldTopBarLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Empty slot: the only work is honouring a skip request
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
