package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.bannerSwimlane

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size of each banner when the swimlane holds several: a 2:1 card. */
internal data class BannerDimensions(val width: Dp, val height: Dp) {
    companion object {
        @Composable
        fun current(): BannerDimensions = BannerDimensions(width = 300.dp, height = 150.dp)
    }
}

/** The least height of a banner of the swimlane. */
internal class SwimlaneDimensions(private val minHeight: Dp) {
    fun minHeight(): Dp = minHeight

    companion object {
        @Composable
        fun current(): SwimlaneDimensions = SwimlaneDimensions(minHeight = 150.dp)
    }
}
