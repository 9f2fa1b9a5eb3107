/*
 * Holds a single flag saying whether the entry point is enabled.
 */
package com.renretix.loyalty_program.services.entrypoint

internal data class EntryPointConfiguration(
    val isEnabled: Boolean
)
