/*
 * Draws a single themed icon button with a small rounded shadow, centred in a Box. The enabled
 * state and clicks are passed straight through to FenixIconButton.
 */
package com.renretix.irl.views.components.newLanding.button.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import resources.R

/**
 * featureButtons decides which icon is shown. When it is false, the icon argument is ignored: for
 * example, featureButtons = false with any icon still shows three dots.
 */
@Composable
fun NewLoginButton(
    modifier: Modifier = Modifier,
    icon : Int = fenixIconTheme.icon_threedotshorizontally_outline ,
    featureButtons: Boolean = true,
    enabled: Boolean,
    onClick: () -> Unit
){
    // Starts from the default icon-button style and changes only its colour.
    val iconButtonStyle = IconButtonStyle.defaultStyle().withColor(fenixColorTheme.undefined)

    Box(
        contentAlignment = Alignment.Center,
    ) {
        // The shadow comes before the clip so it is drawn outside the 4.dp rounded shape; with the
        // order swapped, the clip would cut the shadow away. The unnamed true fills
        // FenixIconButton's parameter that follows enabled.
        FenixIconButton(
            icon = if (featureButtons) icon else fenixIconTheme.icon_threedotshorizontally_outline,
            modifier = modifier
                .shadow(
                    elevation = 4.dp,
                    shape = RoundedCornerShape(4.dp),
                    spotColor = colorResource(R.color.shadow_color_light)
                )
                .clip(shape = RoundedCornerShape(4.dp)),
            style = iconButtonStyle,
            enabled = enabled,
            true,
            onClick = onClick
        )
    }
}
