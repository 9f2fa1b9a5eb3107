/*
 * Draws a shimmering placeholder that takes the place of a login button while it loads. Its
 * padding, corner radius and height all come from the current ButtonStyle.
 */
package com.renretix.irl.views.components.button.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.irl.views.components.shimmer.shimmer

@Composable
fun LoginButtonSkeleton(modifier: Modifier = Modifier) {
    val style = ButtonStyle.current
    Box(
        modifier = modifier
            .padding(
                horizontal = style.horizontalPadding,
                vertical = style.verticalPadding,
            )
            .fillMaxWidth()
            .shimmer(RoundedCornerShape(style.cornerRadius))
            .height((style.height - style.verticalPadding * 2)),
    )
}
