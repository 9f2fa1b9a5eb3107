/*
 * Empty content slot object that receives a container scope and component but never reads them and
 * does only the composer's skip check.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import androidx.compose.runtime.Composer
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentBase
import kotlin.jvm.functions.Function4
import scope.FenixContainerScope

internal object SummaryScaffoldContentLambda : Function4<FenixContainerScope, ComponentBase, Composer, Int, Unit> {
    override fun invoke(scope: FenixContainerScope, component: ComponentBase, composer: Composer, changed: Int) {
        // Empty slot: the only work is honouring a skip request
        if ((changed and 0x281) == 128 && composer.skipping) {
            // For example, changed 128 masks to 128 and skips when the composer is skipping, while
            // 129 masks to 129 and returns without skipping.
            composer.skipToGroupEnd()
        }
    }
}
