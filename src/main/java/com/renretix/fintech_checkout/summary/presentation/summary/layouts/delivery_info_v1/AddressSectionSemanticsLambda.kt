/*
 * Sets the "DELIVERY_DETAIL_SECTION" test tag on a semantics receiver so UI tests can find that
 * node.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.delivery_info_v1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

private object AddressSectionSemanticsLambda : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "DELIVERY_DETAIL_SECTION"
    }
}
