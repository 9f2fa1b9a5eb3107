/*
 * Shows an informative, dismissible message box about picking up the order, faded in and out,
 * padded with the theme's layout and component spacing. Whether it shows is local state seeded
 * from the parameter, and the box's dismiss action clears that state to fade it out.
 */
package com.renretix.food_cart.view.customviews.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.molecules.FenixBoxMessage
import com.renretix.fenix_foundation.foundations.styles.BoxMessageStyle
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.R

@Composable
fun PickupAwarenessMessage(showPickupAwareness: Boolean) {
    // Keyed on showPickupAwareness: a dismissal lasts while the parameter keeps its value, but any
    // change to it resets visibility to the new value; true, dismissed, then false and true again
    // shows the box again.
    var isVisible by remember(showPickupAwareness) {
        mutableStateOf(showPickupAwareness)
    }

    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = Modifier.padding(
                horizontal = LocalSizingTheme.current.spacingLayoutSmall,
                vertical = LocalSizingTheme.current.spacingComponentXsmall
            )
        ) {
            // Dismissing only changes local state; the caller is not told, so its
            // showPickupAwareness value is left unchanged.
            FenixBoxMessage(
                style = BoxMessageStyle.defaultStyle(),
                state = BoxMessageStyle.State.informative,
                title = stringResource(id = R.string.food_cart_pick_up_awareness_title),
                message = stringResource(id = R.string.fbxCartRetiro_message_acercateAlLocalABuscarTuPedido),
                onDismissClicked = { isVisible = false }
            )
        }
    }
}
