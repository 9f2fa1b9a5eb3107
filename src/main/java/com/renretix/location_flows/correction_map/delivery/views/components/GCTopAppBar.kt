package com.renretix.location_flows.correction_map.delivery.views.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * The coordinates correction screen's top bar: back at the start and, when [isShowProfile], the user menu's icon at the
 * end.
 */
@Composable
internal fun GCTopAppBar(
    isShowProfile: Boolean,
    profileIcon: Painter,
    onBackPressed: () -> Unit,
    onClickUserMenu: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = FenixSizingTheme.spacing04, vertical = FenixSizingTheme.spacing04),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FenixIconButton(
            iconId = com.renretix.R.drawable.icon_chevronleft_outline,
            style = IconButtonStyle.iconButtonSecondaryLarge(),
            hasBorder = false,
            onClick = onBackPressed,
        )
        if (isShowProfile) {
            Image(
                painter = profileIcon,
                contentDescription = null,
                modifier = Modifier.size(FenixSizingTheme.size08).clickable { onClickUserMenu() },
            )
        }
    }
}
