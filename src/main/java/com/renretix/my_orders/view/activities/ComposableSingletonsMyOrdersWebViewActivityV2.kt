/*
 * Keeps one composable lambda that renders the action bar for the my orders navigation section.
 */
package com.renretix.my_orders.view.activities

import androidx.compose.runtime.Composable
import com.renretix.action_bar.delivery.NavigationSections
import com.renretix.action_bar.presentation.composables.ActionBarComposable

/**
 * Being an object, its lambda is created once and reused.
 */
object ComposableSingletonsMyOrdersWebViewActivityV2 {

    // Action bar of the my orders screen
    val actionBar: @Composable () -> Unit = {
        ActionBarComposable(sectionId = NavigationSections.MY_ORDERS.id)
    }
}
