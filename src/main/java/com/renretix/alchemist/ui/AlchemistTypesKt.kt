/*
 * Defines isGrid on ComponentType, true only for PORTRAIT_CARD and LARGE_IMAGE_BUTTON; JvmName
 * fixes the Java-visible class name.
 */
@file:JvmName("AlchemistTypesKt")

package com.renretix.alchemist.ui

import com.renretix.alchemist.core.component.data.ComponentType

@Deprecated("this is style of component", ReplaceWith("component.style.span", "com.renretix.shoplist.component.style"))
fun ComponentType.isGrid(): Boolean = this in arrayOf(
    AlchemistTypes.PORTRAIT_CARD,
    AlchemistTypes.LARGE_IMAGE_BUTTON
)
