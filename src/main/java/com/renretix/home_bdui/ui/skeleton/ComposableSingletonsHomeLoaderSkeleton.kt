/*
 * Stores the initial-load skeleton as a composable lambda. The column is full width and measures
 * its children with unbounded height, aligned to the top, so the stacked placeholders keep their
 * own height even past the parent's limit.
 */
package com.renretix.home_bdui.ui.skeleton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Skeleton de la carga inicial: barra de búsqueda con hero y, debajo, los entry points.
 */
internal val homeLoaderSkeletonContent: @Composable () -> Unit = {
    Column(
        Modifier.fillMaxWidth().wrapContentHeight(Alignment.Top, true)
    ) {
        // There is an 8dp gap at the top, then 24dp between the hero block and the entry points.
        Spacer(Modifier.size(8.dp))
        skeletonSearchBarAndHero()
        Spacer(Modifier.size(24.dp))
        skeletonEntryPoints()
    }
}
