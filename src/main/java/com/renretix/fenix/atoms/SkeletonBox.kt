package com.renretix.fenix.atoms

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.styles.SkeletonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme

/**
 * Loading placeholder: a shimmering skeleton box sized and shaped by [content]. On a
 * dark surface ([isDarkMode]) the shimmer runs through the dark navy tones instead of the light ones.
 */
@Composable
fun Skeleton(isDarkMode: Boolean, content: @Composable () -> Unit) {
    val light = SkeletonStyle.defaultStyle()
    val style = if (isDarkMode) {
        light.copy(
            borderColor = FenixColorTheme.colorNavy70,
            startColor = FenixColorTheme.colorNavy80,
            middleColor = FenixColorTheme.colorNavy70,
            endColor = FenixColorTheme.colorNavy80,
        )
    } else {
        light
    }
    Box(modifier = Modifier.Skeleton(style)) {
        content()
    }
}
