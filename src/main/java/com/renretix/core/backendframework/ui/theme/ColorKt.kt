/*
 * Fixed colors for tag backgrounds and tag text; each value has an FF alpha byte, so all are fully
 * opaque.
 */
package com.renretix.core.backendframework.ui.theme

import androidx.compose.ui.graphics.Color

val QuietTagBackground = Color(0XFFE7E6E9)
val LoudTagBackground = Color(0XFF72E6FF)
val DealsTagBackground = Color(0XFFF8EA46)

val PeYaPlusTagText = Color(0xFFFFFFFF)
val PeYaPlusTagBackground = Color(0xFF100423)
val TagText = Color(0xFF100423)
