/*
 * Renders the order-in-progress title row for the carousel card, optionally followed by an
 * online-help link button; the caller decides both through the parameters.
 */
package com.renretix.orderstatus.component.alchemistone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.orderstatus.R

/**
 * Holds no state of its own; onClick is handed to the button unchanged, so any tracking or
 * navigation lives with the caller.
 */
@Composable
fun BlueCardTitle(
    showOnlineLink: Boolean, onClick: () -> Unit
) {
    val context = LocalContext.current

    // 16dp margin scaled to the screen width, relative to a 360dp wide screen
    val columnWidth = with(LocalConfiguration.current.screenWidthDp / 360f) { (this * 16).dp }

    // Horizontal padding comes from the scaled margin: on a 411dp wide screen it is 411 / 360 * 16
    // ≈ 18.3dp, and on a 360dp screen it is exactly 16dp; vertical padding is zero.
    Row(
        modifier = Modifier
            .padding(horizontal = columnWidth, vertical = 0.dp)
            .fillMaxWidth(1f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title gets 8dp of vertical padding only when no button follows it; with the button
        // present the row height is left to the title and the button. The title is held to one
        // line and ends with an ellipsis if it is too long.
        FenixText(modifier = if (!showOnlineLink) Modifier.padding(vertical = 8.dp) else Modifier,
            text = context.getString(R.string.order_status_order_in_progress),
            style = fenixTypographyTheme.textTitleMedium,
            color = fenixColorTheme.textColorPrimary,
            maxLines = 1,
            minLines = 1,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis
        )
        if (showOnlineLink) {
            FenixButton(
                    style = ButtonStyle.linkStyle(),
                text = context.getString(R.string.online_help),
                anatomy = FenixButtonAnatomy.LeftIcon,
                icon = LocalIconTheme.current.icon_helpsupport_outline,
                onClick = onClick,
            )
        }
    }
}
