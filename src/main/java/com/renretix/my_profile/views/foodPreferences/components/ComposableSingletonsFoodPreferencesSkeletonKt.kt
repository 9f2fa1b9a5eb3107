package com.renretix.my_profile.views.foodPreferences.components

import a1.f_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.my_profile.views.components.shimmer.shimmerWithBorderRadius
import g1.k_2

// Footer content of the food preferences skeleton: a full-width shimmer bar
internal val footerSkeletonContent: @Composable (f_2.() -> Unit) = {
    k_2.e(
        currentComposer,
        Modifier
            .fillMaxWidth(1f)
            .height(fenixSizingTheme.shapeSizeAction12)
            .shimmerWithBorderRadius()
    )
}
