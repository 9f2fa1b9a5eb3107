package com.renretix.fenix_bdui.v2.utils

import androidx.compose.ui.graphics.Color
import com.renretix.fenix.getTextColor
import com.renretix.fenix_foundation.foundations.primitives.Typography
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

/**
 * Maps the Fenix design tokens that a server component names to theme values: a text colour token
 * ("textColorPrimary", "primary") and a typography token ("textBaseMedium", ...). A missing or
 * unknown token gets the primary text colour or the base medium typography.
 */
object FenixTokenMapper {

    fun mapColor(token: String?): Color =
        token?.let { getTextColor(it) } ?: FenixColorTheme.textColorPrimary

    fun mapStyle(token: String?): Typography {
        if (token.isNullOrBlank()) return FenixTypographyTheme.textBaseMedium
        val getter = "get" + token.replaceFirstChar { it.uppercaseChar() }
        val method = FenixTypographyTheme.javaClass.methods.firstOrNull {
            it.name == getter && it.parameterCount == 0 && it.returnType == Typography::class.java
        }
        return method?.invoke(FenixTypographyTheme) as? Typography ?: FenixTypographyTheme.textBaseMedium
    }
}
