package com.renretix.fenix_foundation.foundations.themes

import com.renretix.fenix_foundation.foundations.theme.IconTheme

/**
 * Returns null when no icon has this exact, case-sensitive name.
 */
fun getIcon(
    name: String,
    filled: Boolean = true,
): IconTheme.Icon? {
    val iconValuesForKey = iconCache[name]

    // Prefer the variant matching the requested fill, otherwise fall back to the first one
    return iconValuesForKey?.find { it.filled == filled }?.icon
        ?: iconValuesForKey?.firstOrNull()?.icon
}

/**
 * Built once on first access, keyed by iconName.
 */
private val iconCache by lazy {
    FenixIconThemeExtension.values()
        .groupBy { it.iconName }
        .toSortedMap()
}
