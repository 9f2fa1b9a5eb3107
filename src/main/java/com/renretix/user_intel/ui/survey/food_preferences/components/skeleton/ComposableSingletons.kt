/*
 * Holds a reusable composable lambda for a skeleton footer. It draws a full-width box whose height
 * comes from the sizing theme and adds a shimmer effect. The lambda runs with d_2 as its receiver.
 */
package com.renretix.user_intel.ui.survey.food_preferences.components.skeleton

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.user_intel.ui.common.shimmer.shimmer
import x0.d_2

/**
 * The field is a var, so replacing the lambda changes what every later caller gets.
 */
object ComposableSingletons {
    // Footer content of the skeleton: a full-width shimmering placeholder.
    @JvmField
    var footerContent: @Composable d_2.() -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(1f)
                    .height(fenixSizingTheme.shapeSizeAction12)
                    .shimmer(),
        )
    }
}
