/*
 * Draws a shimmering placeholder block that takes its size and corner radius from the default
 * icon-button style.
 */
package com.renretix.irl.views.components.newLanding.button.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.irl.views.components.shimmer.shimmer

@Composable
fun NewLoginButtonSkeleton(
    modifier: Modifier = Modifier
) {
    val buttonStyle = IconButtonStyle.defaultStyle()

    // The background is drawn before the 4.dp clip, so only the shimmer drawn after it is clipped.
    // The shimmer also uses the style's own corner radius.
    Spacer(
        modifier = modifier
            .background(fenixColorTheme.shapeColorSurfaceActionDefaultDisabled, shape = RoundedCornerShape(buttonStyle.cornerRadius))
            .clip(shape = RoundedCornerShape(4.dp))
            .size(width = buttonStyle.width, height = buttonStyle.height)
            .shimmer(shape = RoundedCornerShape(buttonStyle.cornerRadius))
    )
}
