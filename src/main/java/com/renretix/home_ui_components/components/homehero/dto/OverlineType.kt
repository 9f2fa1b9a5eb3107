/*
 * Enumerates the overline variants: tag, logo, overtext, and UNKNOWN.
 */
package com.renretix.home_ui_components.components.homehero.dto

internal enum class OverlineType {
    TAG,
    LOGO,
    OVERTEXT,
    UNKNOWN
}
