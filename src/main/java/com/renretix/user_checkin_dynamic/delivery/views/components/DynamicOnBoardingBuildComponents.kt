/*
 * Lays out a full-screen onboarding campaign. The component factory, driven by the campaign, fills
 * the box, and a top app bar with a close button is drawn over it at the top end.
 */
package com.renretix.user_checkin_dynamic.delivery.views.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.organisms.FenixTopAppBar
import com.renretix.fenix.organisms.FenixTopAppBarItem
import com.renretix.user_checkin_dynamic.delivery.views.components.factory.FactoryConstraintComponents
import model.Campaign

@Composable
public fun DynamicOnBoardingComponents(
    modifier: Modifier = Modifier,
    campaign: Campaign,
    onCallDeeplink: (String) -> Unit,
    onCloseScreen: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        FactoryConstraintComponents(
            modifier = Modifier.fillMaxSize(),
            campaign = campaign,
            onCallDeeplink = onCallDeeplink,
            onCloseScreen = onCloseScreen
        )
        // Declared after the factory so that the Box draws the bar on top of it.
        FenixTopAppBar(
            modifier = Modifier.align(Alignment.TopEnd),
            startItem = FenixTopAppBarItem.StartItem.ButtonIcon(
                FenixTopAppBarItem.StartItem.ButtonIcon.Type.CLOSE,
                remember(onCloseScreen) { { onCloseScreen() } }
            )
        )
    }
}
