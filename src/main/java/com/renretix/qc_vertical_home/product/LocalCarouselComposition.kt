/*
 * Declares a static composition local for CarouselComposition; reading it without a provider above
 * throws IllegalStateException.
 */
package com.renretix.qc_vertical_home.product

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

import carouselcomposition.CarouselComposition

val LocalCarouselComposition: ProvidableCompositionLocal<CarouselComposition> = staticCompositionLocalOf {
    error("No CarouselComposition provided")
}
