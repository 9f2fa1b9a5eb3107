/*
 * Semantics block that gives a node the test tag "chevron", so UI tests can find it by that tag.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.delivery_info_v1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

private object ChevronTestTag : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.testTag = "chevron"
    }
}
