/*
 * Holds the size constant for tag overlays, visible only inside this module.
 */
package com.renretix.core.backendframework.ui.global

internal const val TagOverlaySize = -4
