/*
 * Builds a one-line label for a delivery mode. The two wrappers each choose an icon and a
 * localized string and hand them to DeliveryTypeLabel. DeliveryTypeLabel draws a full-width row of
 * icon, gap and text, with a divider underneath. Sizes and colours are read from composition-local
 * theme objects, so these composables need a composition that provides them. The caller's modifier
 * applies to the outer Column only.
 */
package com.renretix.food_cart.view.customviews.compose.swicthdelivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.food_cart.R

import qs2.StringResources.stringResource

/**
 * Delivery variant, using the motorcycle outline icon and the cart delivery string.
 */
@Composable
fun DeliveryLabel(modifier: Modifier = Modifier) {
    DeliveryTypeLabel(
        icon = LocalIconTheme.current.icon_deliverymotorcycle_outline,
        text = stringResource(R.string.cart_delivery),
        modifier = modifier
    )
}

/**
 * Pickup variant; it differs from DeliveryLabel only in its icon and string resource.
 */
@Composable
fun PickupLabel(modifier: Modifier = Modifier) {
    DeliveryTypeLabel(
        icon = LocalIconTheme.current.icon_pickup_outline,
        text = stringResource(R.string.food_cart_pick_up),
        modifier = modifier
    )
}

@Composable
fun DeliveryTypeLabel(
    icon: IconTheme.Icon,
    text: String,
    modifier: Modifier = Modifier
) {
    // Read once, so the row padding, icon size and spacer width all come from the same sizing
    // theme.
    val sizingTheme: SizingTheme = LocalSizingTheme.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With fillMaxWidth and SpaceBetween, leftover width is split between the three children,
        // so the icon sits at the left edge and the text at the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = sizingTheme.spacingComponentMedium,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            FenixIcon(
                resource = icon,
                size = sizingTheme.iconSizeSmall,
                color = LocalColorTheme.current.iconColorPrimary
            )
            // Keeps a minimum gap between icon and text when the row is too narrow for
            // SpaceBetween to add space.
            Spacer(modifier = Modifier.width(sizingTheme.spacingComponentSmall))
            FenixText(
                text = text,
                style = LocalTypographyTheme.current.fontBodyHighcontrastSentenceSmall,
                color = LocalColorTheme.current.textColorPrimary
            )
        }
        // Placed after the Row inside the Column, so the full-width divider always sits below the
        // label.
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            color = LocalColorTheme.current.shapeColorStrokePrimary
        )
    }
}
