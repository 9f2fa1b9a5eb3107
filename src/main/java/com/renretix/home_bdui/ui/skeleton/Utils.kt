/*
 * Shared skeleton building blocks: a box drawn with the default filled skeleton style, and a row
 * that repeats a placeholder.
 */
package com.renretix.home_bdui.ui.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.SkeletonType
import com.renretix.fenix.atoms.skeleton
import com.renretix.fenix_foundation.foundations.styles.SkeletonStyle

@Composable
internal fun SkeletonBlock(modifier: Modifier) {
    // The box has no content, so its size comes entirely from the caller's modifier.
    Box(modifier = modifier.skeleton(SkeletonStyle.defaultStyle(), SkeletonType.Filled))
}

@Composable
internal fun SkeletonRepeatableRow(itemsQuantity: Int, repeatable: @Composable () -> Unit) {
    Row(
        Modifier
            .padding(start = 16.dp)
            .wrapContentSize(align = Alignment.CenterStart, unbounded = true),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A zero or negative count produces an empty row.
        repeat(itemsQuantity) { repeatable() }
    }
}
