/*
 * Renders a centered delete affordance: a delete-outline icon above the localized delete label.
 * Every size, color and typography value comes from the passed ContentCardStyle, so one style
 * object keeps the icon and the text consistent for a given card state.
 */
package com.renretix.notification_center.view.components.deletecardcolumn

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.notification_center.view.components.contentcardstyles.ContentCardStyle

import fenixresources.FenixStrings

@Composable
public fun DeleteCardColumn(
    stateStyle: ContentCardStyle,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on this Column, so any size or background the caller sets frames
    // both children, which are centered on both axes.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FenixIcon(
            icon = LocalIconTheme.current.icon_delete_outline,
            size = stateStyle.getDeleteIconSize(),
            tint = stateStyle.getDeleteIconColor()
        )
        FenixText(
            text = stringResource(FenixStrings.fenix_product_item_cart_delete),
            style = stateStyle.getDeleteTextTypography(),
            color = stateStyle.getDeleteTextColor()
        )
    }
}
