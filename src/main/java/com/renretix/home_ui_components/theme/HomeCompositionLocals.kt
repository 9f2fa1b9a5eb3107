/*
 * Holds home design properties as a composition local that throws when it is read without a
 * provider.
 */
package com.renretix.home_ui_components.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Renames the JVM getter seen from Java to localHomeDesignPropertiesLocal.
 */
@get:JvmName("localHomeDesignPropertiesLocal")
val LocalHomeDesignProperties: ProvidableCompositionLocal<HomeDesignProperties> =
    compositionLocalOf { error("CompositionLocal LocalHomeDesignProperties not present") }

/**
 * The local that carries the home design properties.
 */
fun getLocalHomeDesignProperties(): ProvidableCompositionLocal<HomeDesignProperties> = LocalHomeDesignProperties
