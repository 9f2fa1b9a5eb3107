/*
 * Draws a rounded, bordered row split evenly between two DeliverySwitchButton toggles, one
 * standing for DeeplinkCoordinates and one for Coordinates2. Selection is not stored here: the
 * caller passes selectedType in and gets the tapped value back through onClick, so it must feed
 * that value back in for the highlight to move. Each toggle takes its icon, background and text
 * colours and its font from the theme, based only on isSelected.
 */
package com.renretix.food_cart.view.customviews.compose.swicthdelivery

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.utils.iconColorState
import com.renretix.fenix.utils.shapeColorState
import com.renretix.fenix.utils.textColorState
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.food_cart.R
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.ui.res.stringResource
import com.renretix.food_cart.view.customviews.compose.swicthdelivery.ExecutableTask.Coordinates2
import com.renretix.food_cart.view.customviews.compose.swicthdelivery.ExecutableTask.DeeplinkCoordinates

/**
 * Holds no state of its own, so the look follows only the isSelected value the caller passes. A
 * tap calls onClick even when the button is already selected, so the caller gets a repeat of the
 * current value.
 */
@Composable
internal fun DeliverySwitchButton(
    isSelected: Boolean,
    @DrawableRes icon: Int,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Each colour pair picks the inverted or selected theme token when selected and the default
    // token otherwise, so the icon and text stay readable on the selected background.
    val iconColor by iconColorState(
        if (isSelected) LocalColorTheme.current.iconColorActionEnabledInverted
        else LocalColorTheme.current.iconColorActionEnabledDefault
    )
    val backgroundColor by shapeColorState(
        if (isSelected) LocalColorTheme.current.shapeColorSurfaceActionSelectedEnabled
        else LocalColorTheme.current.shapeColorBackgroundPrimary
    )
    val textColor by textColorState(
        if (isSelected) LocalColorTheme.current.textColorActionSelectedInverted
        else LocalColorTheme.current.textColorActionEnabledLoud
    )
    // The background comes before padding, so the fill covers the padded area. clickable also
    // comes before padding, so the whole padded area takes taps, not just the icon and text.
    Row(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(4.dp)
            )
            .clickable { onClick() }
            .padding(vertical = LocalSizingTheme.current.spacingComponentMedium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        FenixIcon(
            icon = icon,
            size = LocalSizingTheme.current.iconSizeSmall,
            color = iconColor
        )
        // An empty fixed-width Box sets the gap between the icon and the label.
        Box(
            modifier = Modifier.width(LocalSizingTheme.current.spacingComponentSmall)
        )
        // The label also moves to the high-contrast font when selected, on top of the colour
        // change.
        FenixText(
            text = stringResource(id = text),
            color = textColor,
            font = if (isSelected) LocalTypographyTheme.current.fontBodyHighcontrastSentenceSmall
            else LocalTypographyTheme.current.fontBodyMidcontrastSentenceSmall
        )
    }
}

@Composable
fun SwitchDeliveryType(
    selectedType: ExecutableTask,
    onClick: (ExecutableTask) -> Unit,
    modifier: Modifier = Modifier
) {
    // The fill and the 1.dp stroke use the same 4.dp shape, so their corners line up around the
    // buttons' own 4.dp backgrounds.
    Row(
        modifier = modifier
            .background(
                LocalColorTheme.current.shapeColorSurfaceActionDefaultEnabled,
                RoundedCornerShape(4.dp)
            )
            .border(
                1.dp,
                LocalColorTheme.current.shapeColorStrokeActionEnabledLoud,
                RoundedCornerShape(4.dp)
            ),
    ) {
        // Both buttons use weight(1f), so each takes half the row. Selection is checked by
        // equality, so a selectedType equal to neither value leaves both buttons unselected.
        DeliverySwitchButton(
            isSelected = selectedType == DeeplinkCoordinates,
            icon = LocalIconTheme.current.icon_deliverymotorcycle_outline,
            text = R.string.cart_delivery,
            modifier = Modifier.weight(1f),
            onClick = { onClick(DeeplinkCoordinates) }
        )
        // Mirrors the first button, but reports Coordinates2 and shows the pick-up icon and
        // string.
        DeliverySwitchButton(
            isSelected = selectedType == Coordinates2,
            icon = LocalIconTheme.current.icon_pickup_outline,
            text = R.string.food_cart_pick_up,
            modifier = Modifier.weight(1f),
            onClick = { onClick(Coordinates2) }
        )
    }
}
