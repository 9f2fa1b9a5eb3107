package com.renretix.home_ui_components.mappers

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.renretix.fenix.getTextColor
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.TypographyTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

/**
 * Server design tokens of the home components -> values of the Fenix theme. Tokens come
 * kebab-cased ("text-color-primary", "text-base-medium") or camel-cased, with or without their
 * kind prefix; an unknown token gives null, so callers fall back to their default.
 */
object ThemeMapper {

    fun toTextColor(token: String): Color? = getTextColor(token)

    fun toTypography(token: String): Typography? {
        val camel = token.split('-', '_', ' ').filter { it.isNotEmpty() }
            .mapIndexed { i, part -> if (i == 0) part else part.replaceFirstChar { it.uppercaseChar() } }
            .joinToString("")
        if (camel.isEmpty()) return null
        val name = if (camel.startsWith("text")) camel else "text" + camel.replaceFirstChar { it.uppercaseChar() }
        val getter = TypographyTheme::class.java.methods.firstOrNull {
            it.parameterCount == 0 && it.name == "get" + name.replaceFirstChar { c -> c.uppercaseChar() } &&
                it.returnType == Typography::class.java
        } ?: return null
        return getter.invoke(FenixTypographyTheme) as Typography
    }
}

fun String?.toTextColor(): Color? = this?.let { ThemeMapper.toTextColor(it) }

/**
 * The Fenix text colour of a colour token, null when the token is null or unknown.
 */
fun parseTextColor(token: String?): ColorTheme.TextColor? = token.toTextColor()?.let { ColorTheme.TextColor(it) }

fun String?.toTypography(): Typography? = this?.let { ThemeMapper.toTypography(it) }

/**
 * Fenix icon size of a size token ("small", "icon-size-medium", ...), null when unknown.
 */
fun String?.toIconSize(): Dp? = when (this?.lowercase()?.removePrefix("icon-size-")?.removePrefix("iconsize")) {
    "small" -> FenixSizingTheme.iconSizeSmall
    "midsmall" -> FenixSizingTheme.iconSizeMidsmall
    "medium" -> FenixSizingTheme.iconSizeMedium
    "xlarge" -> FenixSizingTheme.iconSizeXlarge
    else -> null
}
