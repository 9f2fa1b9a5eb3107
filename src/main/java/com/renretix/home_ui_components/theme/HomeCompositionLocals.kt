package com.renretix.home_ui_components.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.renretix.home_bdui.global.DesignProperties

/**
 * Reading this without an enclosing provider throws instead of falling back to a default.
 */
private val LocalHomeDesignProperties: ProvidableCompositionLocal<DesignProperties> =
    compositionLocalOf { error("CompositionLocal LocalHomeDesignProperties not present") }

/**
 * Public accessor so callers read the local without being able to reassign the private value.
 */
val getLocalHomeDesignProperties: ProvidableCompositionLocal<DesignProperties>
    get() = LocalHomeDesignProperties
