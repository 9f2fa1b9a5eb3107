package com.renretix.qc_vertical_home.presentation.ui.compose.root.components

import com.renretix.alchemist_one.engine.ui.ComposableChild
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.UI
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.qc_vertical_home.presentation.screen_interactions.ScreenInteractionHandler
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkRouter

/**
 * The root app bar composable.
 * It contains a search bar, a back button when the origin is not the bottom navigation, and a cart entry point.
 * It shows a section title when the origin is the bottom navigation, followed by the optional header content.
 * @param modifier Modifier to be applied to the root app bar.
 * @param interactionHandler Handler for screen interactions.
 * @param onBackClick Callback to be invoked when the back button is clicked.
 * @param isBottomNavigationOrigin Flag indicating if the origin is from bottom navigation.
 * @param headerContent List of composable children to be displayed as header content.
 */
@Composable
fun RootAppBar(
    modifier: Modifier = Modifier,
    interactionHandler: ScreenInteractionHandler,
    onBackClick: () -> Unit = {},
    isBottomNavigationOrigin: Boolean,
    headerContent: List<ComposableChild>?,
) {
    // Sizing theme is read once here and reused for the app bar elevation and the search bar
    // padding.
    val theme = LocalSizingTheme.current
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The section title replaces the back button: bottom-navigation entry shows the title
        // above the bar, any other origin shows the back button inside it.
        if (isBottomNavigationOrigin) {
            SectionHeaderTitle()
        }

        // Zero elevation keeps the bar flat against the surface-primary background.
        TopAppBar(
            backgroundColor = LocalColorTheme.current.shapeColorSurfacePrimary,
            elevation = theme.size0,
        ) {
            if (isBottomNavigationOrigin.not()) {
                BackButton(
                    modifier = i_2.B(Modifier), onClick = onBackClick
                )
            }
            // Weight 1 lets the search bar take all width left after the back button and the cart
            // entry point, so those two keep their own size.
            QCSearchbar(
                modifier = Modifier
                    .weight(1F)
                    .padding(
                        start = theme.spacingComponentMedium,
                        end = theme.spacingComponentLarge,
                    ), interactionHandler = interactionHandler
            )
            // The cart entry point is resolved through the deeplink router instead of being built
            // here, so its content comes from whatever the route renders.
            DeeplinkRouter(BASKET_HUB_DEEPLINK)
        }
        // A null or empty list adds nothing below the bar; each child gets the same modifier
        // passed to the app bar.
        if (headerContent != null) {
            headerContent.forEach {
                UI(it, modifier)
            }
        }
    }
}

private const val BASKET_HUB_DEEPLINK = "renretix://cart/views/cart-entrypoint-button"
