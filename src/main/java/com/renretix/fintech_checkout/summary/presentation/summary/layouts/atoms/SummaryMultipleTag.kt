/*
 * Lays out tags side by side in one Row, composing each through summaryTag in list order; an empty
 * list yields an empty Row.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryTagData

@Composable
internal fun SummaryMultipleTag(tags: List<SummaryTagData>) {
    // The row gets a fixed content description, and mergeDescendants stays false so each tag
    // remains its own accessibility node.
    Row(
        modifier = Modifier.semantics(
            mergeDescendants = false,
        ) { contentDescription = "Multi-tags" }
    ) {
        tags.forEach { tag ->
            summaryTag(tag)
        }
    }
}
