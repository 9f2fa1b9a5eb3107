/*
 * Holds a composable list-item lambda that ignores its index and renders GatewayListItem.
 */
package com.renretix.compliance.view.gateway.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val `lambda-1`: @Composable LazyItemScope.(Int) -> Unit = { _ ->
    GatewayListItem()
}
