package com.renretix.fenix.system

import com.renretix.fenix_foundation.foundations.styles.ButtonStyle

/**
 * Result of resolving a button style by name.
 *
 * @property style The resolved button style.
 * @property name The requested name.
 * @property wasFound Whether the name was found; defaults to `true`.
 */
public data class ButtonStyleResult(
    val style: ButtonStyle,
    val name: String,
    val wasFound: Boolean = true,
)
