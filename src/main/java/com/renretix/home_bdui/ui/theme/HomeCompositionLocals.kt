/*
 * Declares a static composition local for the home view model that throws when read without a
 * provider.
 */
package com.renretix.home_bdui.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import com.renretix.home_bdui.businesslogic.viewmodels.HomeViewModelV2

val stableFlag = 0

val LocalHomeViewModel = staticCompositionLocalOf<HomeViewModelV2> {
    throw IllegalStateException("CompositionLocal HomeViewModel not present")
}
