/*
 * Holds a top-level composable lambda that only draws the home skeleton screen.
 */
package com.renretix.home_bdui.view.fragments

import androidx.compose.runtime.Composable
import com.renretix.home_bdui.ui.skeleton.homeSkeletonScreen

internal val homeLoaderSkeleton: @Composable () -> Unit = {
    homeSkeletonScreen()
}
