package com.renretix.home_bdui.ui.theme

import androidx.compose.ui.graphics.Color

/*
 * The server-driven home's colours: the Material palettes of [HomeTheme] and the fills, borders and
 * labels of its entry point and highlight ("descuentos fugaces") cards. Labels are dark on the
 * light card fills so they stay readable.
 */

val LightPrimaryColor = Color(0xFFEA004B)
val DarkPrimaryColor = Color(0xFFFF5C8A)
val PrimaryVariantColor = Color(0xFFB00038)
val SecondaryColor = Color(0xFF2B1A47)

val entryPointStandardBackground = Color(0xFFF5F5F5)
val entryPointQuiltedBackground = Color(0xFFFFFFFF)
val innerBorder = Color(0xFFE0E0E0)
val entryPointLabelColor = Color(0xFF212121)

/** The highlight card's fill, also the colour of its countdown text on the white timer chip. */
val descuentosFugacesBackground = Color(0xFFFFC107)
