package com.renretix.qc_modals.presentation.alchemistBottomSheet.ui

import androidx.compose.runtime.Composable

// Renders the skeleton on its own with the default modifier.
internal val alchemistScreenSkeletonContent: @Composable () -> Unit = {
    AlchemistScreenSkeleton()
}
