/*
 * Defines the entry-point placeholders as stored composable lambdas. The card and the icon get
 * their sizes from fractionalSize and scaledSize rather than from fixed dp values.
 */
package com.renretix.home_bdui.ui.skeleton

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dimensions.fractionalSize
import dimensions.scaledSize

internal val skeletonEntryPointCard: @Composable () -> Unit = {
    skeletonBox(
        Modifier.width(fractionalSize(0.25f, 94.dp, 107.dp)).height(scaledSize(100.dp))
    )
}

/**
 * The icon is square, because a single size feeds both dimensions.
 */
internal val skeletonEntryPointIcon: @Composable () -> Unit = {
    skeletonBox(Modifier.size(fractionalSize(0.18f, 64.dp, 74.dp)))
}
