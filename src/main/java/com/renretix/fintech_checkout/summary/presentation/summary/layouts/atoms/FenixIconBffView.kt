/*
 * Draws the icon that an IconBff.FenixIconBff describes by building a property name from its
 * category and name and finding the matching property on the current IconTheme through Kotlin
 * reflection. If an icon is found, its color comes from the ColorTheme in the same way. If no icon
 * property matches, nothing is drawn.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fintech_checkout.summary.domain.model.commons.IconBff

import iconstyle.currentColorTheme
import iconstyle.iconSize

import kotlin.reflect.full.memberProperties

import themelookup.ThemeEntry

/**
 * FenixIconBffView - Composable to render a FenixIconBff from BFF
 * Resolves the icon and its color from the Fenix themes by property name
 */
@Composable
fun FenixIconBffView(
    icon: IconBff.FenixIconBff,
    modifier: Modifier = Modifier
) {
    val iconTheme = LocalIconTheme.current

    // A null category or name becomes empty, so the name is still built. Only the category is
    // lowercased: category "Payment" with name "card" gives "icon_payment_card".
    val category = icon.category ?: ""
    val name = icon.name ?: ""
    val iconPropertyName = "icon_${category.lowercase()}_${name}"

    // Get resources directly from IconTheme instance
    val iconEntries = try {
        // Every member property is read. Values that are not IconTheme.Icon become null entries,
        // and any exception gives an empty list.
        IconTheme::class.memberProperties.map { property ->
            ThemeEntry(property.name, property.get(iconTheme) as? IconTheme.Icon)
        }
    } catch (e: Exception) {
        emptyList()
    }

    // If nothing matches, or the match has a null value, the let block is skipped and nothing is
    // composed.
    val resources = iconEntries.firstOrNull { it.name == iconPropertyName }?.value

    resources?.let {
        val colorTheme = currentColorTheme()
        val color = icon.color
        // Look up the icon color by property name, falling back to the primary icon color
        val colorEntries = try {
            ColorTheme::class.memberProperties.map { property ->
                ThemeEntry(property.name, property.get(colorTheme) as? ColorTheme.IconColor)
            }
        } catch (e: Exception) {
            emptyList()
        }
        // Matches the property name exactly. A null color or a missing match falls back to
        // fenixColorTheme.iconColorPrimary, not to the colorTheme read above.
        val iconColor = colorEntries.firstOrNull { entry -> entry.name == color }?.value
            ?: fenixColorTheme.iconColorPrimary

        FenixIcon(
            modifier = modifier.semantics { testTag = "fenix_icon_bff" },
            icon = it,
            size = iconSize(icon.size),
            color = iconColor,
        )
    }
}
