/*
 * Draws a plain Material divider tagged "item_divider" for UI tests, adding the tag on top of
 * whatever modifier the caller passes.
 */
package com.renretix.checkout_summary.ui.components.commons

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

@Composable
fun DividerView(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier.semantics(mergeDescendants = false) { testTag = "item_divider" }
    )
}
