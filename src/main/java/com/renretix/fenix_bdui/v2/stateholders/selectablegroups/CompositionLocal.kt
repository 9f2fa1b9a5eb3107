/*
 * Defines a static composition local for the selectable group state holder, defaulting to
 * SelectableGroupStateHolderDefault when none is provided.
 */
package com.renretix.fenix_bdui.v2.stateholders.selectablegroups

import androidx.compose.runtime.staticCompositionLocalOf

private val LocalSelectableGroupStateHolder = staticCompositionLocalOf<SelectableGroupStateHolder> {
    SelectableGroupStateHolderDefault()
}

fun getLocalSelectableGroupStateHolder() = LocalSelectableGroupStateHolder
