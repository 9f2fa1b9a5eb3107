package com.renretix.fenix.foundations.composition

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A composable building block. Invoking it renders its [Content] with the
 * given modifier.
 */
interface BuildingBlock {

    /**
     * Lets a block be called like a function; the suppressions silence lint about a composable
     * taking a modifier outside a factory.
     */
    @Composable
    @Suppress("ComposableModifierFactory", "ModifierFactoryExtensionFunction")
    operator fun invoke(
        modifier: Modifier,
    ) {
        Content(modifier)
    }

    /**
     * Implementations must apply the given modifier themselves.
     */
    @Composable
    fun Content(modifier: Modifier)
}
