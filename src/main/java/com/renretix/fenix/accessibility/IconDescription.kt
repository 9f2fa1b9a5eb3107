package com.renretix.fenix.accessibility

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * Spoken name of a fenix icon, taken from its drawable's resource name: "icon_chevronup_outline"
 * reads "chevronup". Null when there is no icon or the id names no resource.
 */
@Composable
fun getIconDescription(@DrawableRes iconId: Int?): String? {
    if (iconId == null || iconId == 0) return null
    val name = runCatching { LocalContext.current.resources.getResourceEntryName(iconId) }.getOrNull()
        ?: return null
    return name.removePrefix("icon_")
        .removeSuffix("_outline")
        .removeSuffix("_filled")
        .replace('_', ' ')
}
