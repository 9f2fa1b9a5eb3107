/*
 * Gives composable content an OctaStateHolder through a static composition local, so composables
 * inside OctaStatesHandlingContent can read it without passing it down.
 */
package com.renretix.qc_shop_detail.octa_state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

internal val LocalOctaStateHolder = staticCompositionLocalOf<OctaStateHolder> {
    // There is no default holder, so reading LocalOctaStateHolder outside a provider throws.
    error("No OctaValueStatesHolder provided")
}

@Composable
internal fun OctaStatesHandlingContent(
    octaStateHolder: OctaStateHolder,
    content: @Composable () -> Unit,
) = CompositionLocalProvider(
    LocalOctaStateHolder provides octaStateHolder,
    content = content,
)
