/*
 * Draws a top app bar icon button that can optionally sit on a raised, shadowed surface. Color and
 * shadow values come from composition-local themes. Both branches pass the same icon, style and
 * onClick to FenixIconButton. Only the wrapping Box's modifier chain differs between them.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalShadowTheme

@Suppress("LongMethod")
@Composable
internal fun TopAppBarIconButton(
    modifier: Modifier = Modifier,
    showShadow: Boolean = false,
    @DrawableRes icon: Int,
    style: IconButtonStyle = IconButtonStyle.defaultStyle(),
    onClick: () -> Unit = {}
) {
    val colorTheme = LocalColorTheme.current
    // Despite its name, this holds the shadow theme, and its shadowLow color tints the ambient
    // part of the shadow.
    val shapeTheme = LocalShadowTheme.current

    // With a shadow, the button is wrapped in a box sized to style.size so the 8dp shadow and
    // surface background fit its bounds. Without one, the caller's modifier goes on a plain box.
    if (showShadow) {
        // The caller's modifier comes first, then size, so shadow and background draw within the
        // fixed bounds. Shadow and background use the same RoundedCornerShape(style.cornerRadius),
        // so the shadow outline and the fill edge line up.
        val shadowModifier = modifier
            .size(style.size)
            .shadow(
                elevation = 8.dp,
                shape = RoundedCornerShape(style.cornerRadius),
                ambientColor = shapeTheme.shadowLow.color
            )
            .background(colorTheme.shapeColorSurfaceActionOncontentEnabled, RoundedCornerShape(style.cornerRadius))

        Box(
            modifier = shadowModifier
        ) {
            FenixIconButton(
                icon = icon,
                style = style,
                onClick = onClick
            )
        }
    } else {
        // This Box has no size of its own, so it wraps the button's measured size unless the
        // caller's modifier constrains it.
        Box(
            modifier = modifier
        ) {
            FenixIconButton(
                icon = icon,
                style = style,
                onClick = onClick
            )
        }
    }
}
