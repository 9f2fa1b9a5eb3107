/*
 * Stores a composable lambda that emits the hero first, then the search bar.
 */
package com.renretix.home_bdui.ui.skeleton

import androidx.compose.runtime.Composable

internal val skeletonSearchBarAndHeroContent: @Composable () -> Unit = {
    skeletonHero()
    skeletonSearchBar()
}
