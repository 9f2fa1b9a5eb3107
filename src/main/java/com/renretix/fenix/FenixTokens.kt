package com.renretix.fenix

import androidx.compose.ui.graphics.Color
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import java.util.concurrent.ConcurrentHashMap
import com.renretix.fenix_foundation.foundations.themes.getIcon as iconByName

/*
 * Server design tokens by name -> values of the Fenix theme. Colour tokens come kebab-cased
 * ("text-color-primary") or camel-cased ("textColorPrimary"), with or without their kind prefix;
 * icons come as a base name ("discount" or "icon_discount") and a style ("outline" / "filled").
 * Unknown colour tokens and getIconOrNull give null; getIcon is for names known to exist.
 */

fun getTextColor(token: String): Color? = colorByToken("textColor", token)

@JvmName("textColorOf")
fun String.getTextColor(): Color? = getTextColor(this)

fun getIconColor(token: String): Color? = colorByToken("iconColor", token)

@JvmName("iconColorOf")
fun String.getIconColor(): Color? = getIconColor(this)

fun getShapeColor(token: String): Color? = colorByToken("shapeColor", token)

@JvmName("shapeColorOf")
fun String.getShapeColor(): Color? = getShapeColor(this)

fun getIconOrNull(name: String, style: String): IconTheme.Icon? =
    iconByName(if (name.startsWith("icon_")) name else "icon_$name", filled = style == "filled")

fun getIcon(name: String, style: String): IconTheme.Icon =
    requireNotNull(getIconOrNull(name, style)) { "No Fenix icon named $name ($style)" }

/**
 * The icon of a server icon token: a base name, optionally ending in its style ("cart",
 * "icon_cart_filled"); outline when no style is given. Null when no icon has that name.
 */
fun String.getIconFromToken(): IconTheme.Icon? {
    val style = if (endsWith("_filled")) "filled" else "outline"
    return getIconOrNull(removeSuffix("_$style"), style)
}

private val colorCache = ConcurrentHashMap<String, Long>()

private fun colorByToken(kind: String, token: String): Color? {
    val camel = token.split('-', '_', ' ').filter { it.isNotEmpty() }
        .mapIndexed { i, part -> if (i == 0) part else part.replaceFirstChar { it.uppercaseChar() } }
        .joinToString("")
    if (camel.isEmpty()) return null
    val name = if (camel.startsWith(kind)) camel else kind + camel.replaceFirstChar { it.uppercaseChar() }
    // The theme's Color getters are compiled as get<Name>-<suffix>() returning the packed colour.
    val packed = colorCache[name] ?: run {
        val getter = "get" + name.replaceFirstChar { it.uppercaseChar() }
        val method = FenixColorTheme.javaClass.methods.firstOrNull {
            it.parameterCount == 0 && (it.name == getter || it.name.startsWith("$getter-")) &&
                it.returnType == java.lang.Long.TYPE
        } ?: return null
        (method.invoke(FenixColorTheme) as Long).also { colorCache[name] = it }
    }
    return Color(packed.toULong())
}
